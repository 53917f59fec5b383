package com.ad.example;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.ad.network.AdNetworkStandIn;
import com.ad.wrapper.AdInstance;
import com.ad.wrapper.Rx;

/**
 * The host app's part: start the module before super.onCreate, start the ad network, turn ads on.
 */
public class ExampleActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registers the lifecycle callbacks before super.onCreate dispatches them, so this
        // activity's own post-create and resume events reach the module.
        AdInstance.getInstance(this);
        AdNetworkStandIn.start();
        super.onCreate(savedInstanceState);
        TextView content = new TextView(this);
        content.setText("Host app content");
        setContentView(content);
        Rx.publish("ad_enabled", "ExampleActivity");
    }
}
