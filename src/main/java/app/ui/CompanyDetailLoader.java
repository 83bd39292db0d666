/*
 * Defers loading one company's details: the loader holds the company id and pin limit until it is
 * called, and each call asks the tracker for the detail stream.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.service.api.response.CompanyDetailResponse;

import java.util.concurrent.Callable;

import io.reactivex.ObservableSource;

/**
 * A company's details (with the services pinned to it) as a load gives them, keyed
 * "companyId_pinLimit".
 */
final class CompanyDetailLoader implements Callable<ObservableSource<StreamData<CompanyDetailResponse>>> {
    private final AnalyticsTracker tracker;
    private final String companyId;
    private final String pinLimit;

    CompanyDetailLoader(AnalyticsTracker tracker, String companyId, String pinLimit) {
        this.tracker = tracker;
        this.companyId = companyId;
        this.pinLimit = pinLimit;
    }

    @Override
    public ObservableSource<StreamData<CompanyDetailResponse>> call() {
        // Nothing is cached, so every call starts a new load through the tracker with the same
        // arguments.
        return tracker.loadCompanyDetail(companyId, pinLimit);
    }
}
