/*
 * Callback with one method that receives a single boolean outcome.
 */
package app.check;

public interface ResultListener {
  void onResponse(boolean event);
}
