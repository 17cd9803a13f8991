/*
 * Highlights the address text and its container while pressed. On release it restores both, copies
 * the text currently shown in urlText to the system clipboard and shows the copyLabel toast. All
 * views and strings come from the shared RouterConfig.
 */
package com.Valrolio.routerconfigshortcut;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

class CopyAddressTouchListener implements View.OnTouchListener {
    final RouterConfig routerConfig;
    CopyAddressTouchListener(final RouterConfig routerConfig) {
        this.routerConfig = routerConfig;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            routerConfig.urlText.setTextColor(Color.parseColor("#7FFF00"));
            routerConfig.urlKidsLayout.setBackgroundResource(R.drawable.urlk);
        }

        //OnTouch reset the drawable of layout

        else if (event.getAction() == MotionEvent.ACTION_UP) {
            routerConfig.urlText.setTextColor(Color.parseColor("#F0F8FF"));
            // Resource id 0 removes the background instead of selecting a drawable.
            routerConfig.urlKidsLayout.setBackgroundResource(0);

            // API 11 and later use the ClipData clipboard; older devices use
            // android.text.ClipboardManager, whose setText takes the plain string. Both branches
            // then show the same toast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                ClipboardManager clipboard = (ClipboardManager) routerConfig.context.getSystemService(routerConfig.context.CLIPBOARD_SERVICE);
                android.content.ClipData clip = ClipData.newPlainText("label", routerConfig.urlText.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(routerConfig.context, routerConfig.copyLabel, Toast.LENGTH_SHORT).show();
            } else {
                android.text.ClipboardManager clipboard = (android.text.ClipboardManager) routerConfig.context.getSystemService(routerConfig.context.CLIPBOARD_SERVICE);
                clipboard.setText(routerConfig.urlText.getText().toString());
                Toast.makeText(routerConfig.context, routerConfig.copyLabel, Toast.LENGTH_SHORT).show();
            }
        }
        // True keeps the gesture with this view so the release branch runs.
        return true;
    }
}
