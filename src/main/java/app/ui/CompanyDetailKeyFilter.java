package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;

import io.reactivex.functions.Predicate;

/**
 * Keeps the company details of one request, by their key "companyId_pinLimit".
 */
final class CompanyDetailKeyFilter implements Predicate<StreamData<?>> {
    private final String key;

    CompanyDetailKeyFilter(String key) {
        this.key = key;
    }

    @Override
    public boolean test(StreamData<?> data) {
        return key.equals(data.getKey());
    }
}
