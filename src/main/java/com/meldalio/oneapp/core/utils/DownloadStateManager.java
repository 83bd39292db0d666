package com.meldalio.oneapp.core.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;

import com.meldalio.oneapp.core.data.entity.DownloadStatus;

import javax.inject.Inject;

import app.ui.BehaviorRelay;
import app.ui.Translator;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

/**
 * Follows the file downloads (bills, documents) the app hands to the system download manager: it
 * hears when each one ends and reports its status, and gives the screens the streams their
 * download messages go through ({@link #messageSubject}, {@link #stateRelay}; each screen puts in a
 * new one when it starts listening).
 */
public class DownloadStateManager extends BroadcastReceiver {

    @Inject
    public Translator mLanguageService;

    /** Error messages of the downloads started by the bill documents screen. */
    public BehaviorSubject<String> messageSubject = BehaviorSubject.create();

    /** Messages of the downloads started from the plan information. */
    public BehaviorRelay<String> stateRelay = BehaviorRelay.create();

    private final PublishSubject<DownloadStatus> statusSubject = PublishSubject.create();

    /** The status of each download when it ends. */
    public final Observable<DownloadStatus> statusObservable = statusSubject;

    private final Context context;

    public DownloadStateManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.context.registerReceiver(this, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            return;
        }
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
        if (id == -1L) {
            return;
        }
        statusSubject.onNext(new DownloadStatus(id, isSuccessful(id)));
    }

    private boolean isSuccessful(long id) {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) {
            return false;
        }
        try (Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id))) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                return column >= 0 && cursor.getInt(column) == DownloadManager.STATUS_SUCCESSFUL;
            }
        }
        return false;
    }
}
