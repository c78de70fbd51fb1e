/*
 * Checks that SyuPrivate hands out its app id, token and company name only to a Context whose
 * package name is com.valdetra.voice, and null to any other package or to a null one.
 */
package android.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.ContextWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SyuPrivateTest {

    /**
     * The wrapper has no base context and overrides only getPackageName, so the getters under test
     * may read nothing else from it.
     */
    private static Context contextOf(String packageName) {
        return new ContextWrapper(null) {
            @Override
            public String getPackageName() {
                return packageName;
            }
        };
    }

    @Test
    public void credentialsGoToTheVoiceAppAlone() {
        Context voice = contextOf("com.valdetra.voice");
        assertEquals("YOUR_APP_ID", SyuPrivate.getAppid(voice));
        assertEquals("YOUR_APP_TOKEN", SyuPrivate.getAppToken(voice));
        assertEquals("YOUR_COMPANY_ID", SyuPrivate.getCompanyName(voice));

        for (Context other : new Context[] { contextOf("com.valdetra.other"), contextOf(null) }) {
            assertNull(SyuPrivate.getAppid(other));
            assertNull(SyuPrivate.getAppToken(other));
            assertNull(SyuPrivate.getCompanyName(other));
        }
    }
}
