/*
 * Checks that the application class starts the IM SDK and registers the push handler. The SDK
 * options it passes are read back from the recorded NIMClient.options and compared.
 */
package com.bralerex.com_bralerex_wfzj;

import android.app.Application;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MpApplicationTest {
    @Test
    public void startsTheImSdkAndRegistersThePushHandlerInTheMainProcess() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric creates the application class named in the manifest.
        assertTrue(app instanceof MpApplication);
        SDKOptions options = NIMClient.options;
        // The SDK's storage root must be the "nim" folder under the external cache directory.
        assertEquals(app.getExternalCacheDir().getCanonicalPath() + "/nim", options.sdkStorageRootPath);
        assertEquals("huawei_wfzj_push", options.mixPushConfig.hwCertificateName);
        // The revoke tip hook must return an empty string.
        assertEquals("", options.messageNotifierCustomization.makeRevokeMsgTip("acc", null));
        assertTrue(NIMPushClient.handler instanceof NotificationPushHandler);
    }
}
