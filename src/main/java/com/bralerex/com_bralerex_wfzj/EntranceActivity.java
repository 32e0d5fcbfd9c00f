package com.bralerex.com_bralerex_wfzj;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

public class EntranceActivity extends Activity {

    /**
     * Channel "1" passes msgChannel and info; channel "2" passes msgChannel, accId, headMsgPath
     * and nickName. Other values and a missing msgChannel are ignored. Every throwable is
     * swallowed, so a malformed intent cannot stop the launch.
     */
    private void handleIntent(Intent intent){
        Log.e("EntranceActivityLog","onIntent: " );
        try {
            String msgChannel = intent.getStringExtra("msgChannel");
            if (msgChannel != null) {
                if (msgChannel.equals("1")) {
                    MainActivity.setPushData(intent.getStringExtra("msgChannel"), intent.getStringExtra("info"));
                } else if (msgChannel.equals("2")) {
                    MainActivity.setPushDataWithHead(
                            intent.getStringExtra("msgChannel"),
                            intent.getStringExtra("accId"),
                            intent.getStringExtra("headMsgPath"),
                            intent.getStringExtra("nickName"));
                }
            }
        } catch (Throwable ignored) {
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("EntranceActivityLog","onCreate: " );
        Intent intent = getIntent();
        if (intent != null) {
            handleIntent(intent);
            Uri uri = intent.getData();
            if (uri != null) {
                String deepLink = uri.toString();
                if (deepLink.startsWith("wfzj://")) {
                    MainActivity.urlParam = deepLink;
                }
            }
        }
        // This activity shows no UI of its own; it closes and hands control to MainActivity.
        finish();
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only logs. Intents delivered to an existing instance are not passed to handleIntent.
        super.onNewIntent(intent);
        Log.e("EntranceActivityLog","onNewIntent: " );
    }
}
