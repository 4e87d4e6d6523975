/*
 * Base for scan tabs backed by MediaStore. loadData registers a ContentObserver on the subclass's
 * content URI and starts a CursorLoader through LoaderManager. Subclasses supply the loader id,
 * the query and the URI, and turn each cursor into adapter rows in onCursorLoaded. After every
 * load the base refreshes the delete button and the check-all state. Any change under the URI
 * destroys and recreates the loader so the list is queried again. releaseResources unregisters the
 * observer, destroys the loader and clears the handler.
 */
package app.filescan;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import plib.core.audit.phone_optimize.bean.FileItemModel;

import app.annotation.ApiNonNull;
import app.annotation.NullableAnnotation;

public abstract class MediaScanFragment extends FileScanBaseFragment<FileItemModel> {

    private Handler handler;
    private ContentResolver resolver;
    private ContentObserver observer;
    private LoaderManager loaderManager;

    private void initLoader() {
        if (loaderManager == null) {
            loaderManager = LoaderManager.getInstance(this);
        }
        // If a loader with this id already exists, initLoader reuses it instead of running the
        // query again. That is why restartLoader destroys it first.
        loaderManager.initLoader(getLoaderId(), null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @ApiNonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable @NullableAnnotation Bundle args) {
                // Only the subclass's own loader id is served; any other id gets null.
                if (id == getLoaderId()) {
                    return createLoader();
                }
                return null;
            }

            @Override
            public void onLoadFinished(@NonNull @ApiNonNull Loader<Cursor> loader, Cursor data) {
                // The subclass fills the adapter first, so the button and check-all updates see
                // the new data.
                onCursorLoaded(data);
                updateDeleteButton();
                updateCheckAllState();
            }

            @Override
            public void onLoaderReset(@NonNull @ApiNonNull Loader<Cursor> loader) {
            }
        });
    }

    @Override
    public void loadData() {
        registerObserver();
        initLoader();
    }

    public void restartLoader() {
        if (loaderManager != null) {
            loaderManager.destroyLoader(getLoaderId());
        }
        initLoader();
    }

    public void registerObserver() {
        // This guard keeps a single observer even when loadData runs several times.
        if (observer != null) return;
        if (resolver == null) {
            resolver = getActivity().getContentResolver();
        }
        // A Handler built with no arguments binds to the calling thread's looper, so onChange and
        // the loader restart run on that thread.
        handler = new Handler();
        observer = new ContentObserver(handler) {
            @Override
            public void onChange(boolean selfChange, @Nullable Uri uri) {
                super.onChange(selfChange, uri);
                restartLoader();
            }
        };
        // With true, notifications for this URI and for URIs beneath it reach the observer.
        resolver.registerContentObserver(getContentUri(), true, observer);
    }

    public void releaseResources() {
        if (observer != null && resolver != null) {
            resolver.unregisterContentObserver(observer);
        }
        if (loaderManager != null) {
            loaderManager.destroyLoader(getLoaderId());
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean requiresManageStorage() {
        return true;
    }

    public abstract int getLoaderId();

    public abstract CursorLoader createLoader();

    public abstract Uri getContentUri();

    public abstract void onCursorLoaded(Cursor cursor);
}
