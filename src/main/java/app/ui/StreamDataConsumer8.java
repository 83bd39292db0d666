/*
 * An Rx consumer that casts each emitted value to StreamDataWithMeta and passes it, together with
 * its owner, to CallListFilterPresenterImpl.onCallListData.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamDataWithMeta;

import io.reactivex.functions.Consumer;

final class StreamDataConsumer8 implements Consumer {
  private final CallListFilterPresenterImpl owner;

  public StreamDataConsumer8(CallListFilterPresenterImpl owner) {
    this.owner = owner;
  }

  @Override
  public final void accept(Object value) {
    CallListFilterPresenterImpl.onCallListData(this.owner, (StreamDataWithMeta)value);
  }
}
