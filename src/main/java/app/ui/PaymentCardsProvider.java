/*
 * Streams lists of AdditionalInfoItem wrapped in StreamData, chosen by one boolean flag.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.util.List;

import io.reactivex.Observable;

public interface PaymentCardsProvider {
  Observable<StreamData<List<AdditionalInfoItem>>> streamCards(boolean paramBoolean);
}
