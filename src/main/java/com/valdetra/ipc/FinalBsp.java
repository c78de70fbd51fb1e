/*
 * Defines integer constants shared across the IPC code: update codes that index the per-code
 * callback lists, a gesture code, and a run of key codes. In the code shown, only U_CNT_MAX and
 * U_BACK_CAR are read: one sizes DataSyu.MCLS, the other triggers an immediate push on
 * registration.
 */
package com.valdetra.ipc;

public class FinalBsp {
    public static final int MODULE_CODE_BSP = 0x00;
    public static final int U_AUDIO_STATUS = 0;
    public static final int U_BUTTON_EVENT = 2;
    public static final int U_SET_VOL_STREAM = 3;

    public static final int GUESTURE_CODE_UP = 0x00;
    public static final int U_BACK_CAR = 4;
    public static final int U_TOUCH_STATUS = 5;

    public static final int U_BUTTON_FEEDBACK = 6;

    public static final int U_GUESTURE = 7;
	
    public static final int U_AUDIO_FOCUS = 8;
    /**
     * Sets the length of DataSyu.MCLS, so any update code used with those lists must lie in 0 to
     * 9; the range checks in register and update drop codes outside that range.
     */
    public static final int U_CNT_MAX = 10;

    /**
     * Key codes form one consecutive run from 220 to 243.
     */
    public static final int KEY_CODE_POWER = 220;
    public static final int KEY_CODE_NAVI = 221;
    public static final int KEY_CODE_MODE = 222;
    public static final int KEY_CODE_PREV = 223;
    public static final int KEY_CODE_NEXT = 224;
    public static final int KEY_CODE_HOME = 225;
    public static final int KEY_CODE_BACK = 226;
    public static final int KEY_CODE_VOL_UP = 227;
    public static final int KEY_CODE_VOL_DOWN = 228;
    public static final int KEY_CODE_MENU = 229;
    public static final int KEY_CODE_ALL_APPS = 230;
    public static final int KEY_CODE_EJECT = 231;
    public static final int KEY_CODE_MUTE = 232;
    public static final int KEY_CODE_VA = 233;
    public static final int KEY_CODE_DIM = 234;
    public static final int KEY_CODE_RECENT_TASK = 235;
    public static final int KEY_CODE_TOUCH = 236;
    public static final int KEY_CODE_CAMERA = 237;
    public static final int KEY_CODE_PHONE = 238;
    public static final int KEY_CODE_TONE_PLUS = 239;
    public static final int KEY_CODE_TONE_MINUS = 240;
    public static final int KEY_CODE_BAND = 241;
    public static final int KEY_CODE_DVD = 242;
    public static final int KEY_CODE_PANORAMA = 243;
}
