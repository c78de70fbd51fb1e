package com.valdetra.ipc;

parcelable ModuleObject;
