// Stand-in for an old support library's share builder under its shrunk name, which no registry
// serves; it hands each call on to ShareCompat.IntentBuilder from support-v4 (see README).
package android.support.a.a;

import android.app.Activity;
import android.support.v4.app.ShareCompat;

public class dd {
    private final ShareCompat.IntentBuilder builder;

    private dd(final ShareCompat.IntentBuilder builder) {
        this.builder = builder;
    }

    public static dd a(final Activity activity) {
        return new dd(ShareCompat.IntentBuilder.from(activity));
    }

    /** The MIME type of what is shared. */
    public dd a(final String type) {
        builder.setType(type);
        return this;
    }

    /** The chooser's title. */
    public dd a(final CharSequence title) {
        builder.setChooserTitle(title);
        return this;
    }

    /** The text shared. */
    public dd b(final String text) {
        builder.setText(text);
        return this;
    }

    /** Starts the chooser. */
    public void c() {
        builder.startChooser();
    }
}
