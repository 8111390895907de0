/*
 * Declares an Activity subclass that adds no fields or methods of its own.
 */
package com.evralia.fbdownloader;

import android.app.Activity;

public class ActivitySplash extends Activity {
}
