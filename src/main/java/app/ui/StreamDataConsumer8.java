package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamDataWithMeta;

/**
 * Forwards each stream value to the owner; a value that is not StreamDataWithMeta throws
 * ClassCastException.
 */
final class StreamDataConsumer8 implements StreamConsumer {
  private final CallListFilterPresenterImpl owner;

  public StreamDataConsumer8(CallListFilterPresenterImpl owner) {
    this.owner = owner;
  }

  @Override
  public final void accept(Object value) {
    CallListFilterPresenterImpl.onCallListData(this.owner, (StreamDataWithMeta)value);
  }
}
