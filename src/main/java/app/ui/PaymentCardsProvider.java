package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.util.List;

import app.ui.msp;

/**
 * Source of card lists, each emission wrapped in StreamData.
 */
public interface PaymentCardsProvider {
  msp<StreamData<List<AdditionalInfoItem>>> streamCards(boolean paramBoolean);
}
