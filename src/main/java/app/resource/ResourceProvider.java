/*
 * Abstract base whose default lookups find nothing: the bitmap and typeface getters return null
 * and isAvailable returns false, so subclasses override them.
 */
package app.resource;

import android.graphics.Bitmap;
import android.graphics.Typeface;

public abstract class ResourceProvider {
  public Bitmap getBitmap(String fileName) {
    return null;
  }

  public boolean isAvailable(String componentName) {
    return false;
  }

  public Typeface getTypeface(String str, int loffSignedint, String path) {
    return null;
  }
}
