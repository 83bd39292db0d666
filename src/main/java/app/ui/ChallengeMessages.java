/*
 * Defines a protocol-buffer lite message for a challenge request. It holds a name string, four
 * optional nested detail messages and a repeated list of items. Callers build instances through
 * the nested Builder, whose setters call copyOnWrite and then the message's private setters, so
 * the shared default instance is never changed. The runtime reaches parsing, merging,
 * initialization checks and parser creation through dynamicMethod. writeTo and getSerializedSize
 * emit and measure the fields in field-number order and skip any field whose presence bit is
 * unset.
 */
package app.ui;

import app.ui.ChallengeDetailsAMessages.ChallengeDetailsA;
import app.ui.ChallengeDetailsCMessages.ChallengeDetailsC;
import app.ui.ChallengeDetailsDMessages.ChallengeDetailsD;
import app.ui.ChallengeItemMessages.ChallengeItem;
import app.ui.ProtoMessages.Message2;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Collection;

public final class ChallengeMessages {
  /**
   * Each singular field's presence is tracked in bitField0_. The repeated items field has no bit
   * and counts as present whenever its list is non-empty.
   */
  public static final class ChallengeRequest extends GeneratedMessageLite<ChallengeRequest, ChallengeRequest.Builder> implements ChallengeRequestOrBuilder {
    /**
     * Empty immutable instance created in the static block. Builders start from it,
     * GET_DEFAULT_INSTANCE returns it, and the parser is built from it.
     */
    private static final ChallengeRequest DEFAULT_INSTANCE;
    /**
     * Created lazily under double-checked locking in GET_PARSER. It is volatile so another thread
     * sees the fully built parser.
     */
    private static volatile Parser<ChallengeRequest> PARSER;
    private String name_ = "";
    private ChallengeDetailsA detailsA_;
    private Message2 detailsB_;
    private ChallengeDetailsC detailsC_;
    /**
     * Starts as the shared empty immutable list, and each mutation path swaps in a mutable copy
     * before adding.
     */
    private Internal.ProtobufList<ChallengeItem> items_ = emptyProtobufList();
    private ChallengeDetailsD detailsD_;
    /**
     * Presence bits are 0x01 for name, 0x02 for detailsA, 0x04 for detailsB, 0x08 for detailsC and
     * 0x10 for detailsD. writeTo, getSerializedSize, the initialization check and stream merging
     * all read them.
     */
    private int bitField0_;
    /**
     * -1 means not yet checked, 0 means known uninitialized and 1 means known initialized. It is
     * updated only when the caller asks for the result to be cached.
     */
    private byte memoizedIsInitialized = -1;

    private ChallengeRequest() {
    }

    /**
     * Rejects null so the field is never null once its bit is set. The exception is thrown before
     * either the bit or the field changes.
     */
    private void setName(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      name_ = value;
    }

    private void setDetailsA(ChallengeDetailsA value) {
      if (value == null) {
        throw new NullPointerException();
      }
      detailsA_ = value;
      bitField0_ |= 0x00000002;
    }

    private void setDetailsB(Message2 value) {
      if (value == null) {
        throw new NullPointerException();
      }
      detailsB_ = value;
      bitField0_ |= 0x00000004;
    }

    private void setDetailsC(ChallengeDetailsC value) {
      if (value == null) {
        throw new NullPointerException();
      }
      detailsC_ = value;
      bitField0_ |= 0x00000008;
    }

    private void addAllItems(Iterable values) {
      // Copy the list into a growable one before adding while it is still immutable.
      if (!items_.isModifiable()) {
        Internal.ProtobufList<ChallengeItem> list = items_;
        int size = list.size();
        // Doubles the capacity, or uses 10 for an empty list. For example, a list of 4 items
        // becomes mutable with room for 8.
        items_ = list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
      }
      Collection collection = items_;
      // The null check comes after the copy, so a null argument can still leave items_ replaced by
      // a mutable copy.
      if (values == null) {
        throw new NullPointerException();
      }
      // Both of these branches hand the whole iterable to AbstractMessageLite.addAll. Any other
      // iterable is walked element by element below.
      if (values instanceof LazyStringList) {
        AbstractMessageLite.addAll(values, collection);
        return;
      }
      if (values instanceof Collection) {
        AbstractMessageLite.addAll(values, collection);
        return;
      }
      // Elements added before a null one stay in the list when the exception is thrown.
      for (Object value : values) {
        if (value == null) {
          throw new NullPointerException();
        }
        collection.add(value);
      }
    }

    private void setDetailsD(ChallengeDetailsD value) {
      if (value == null) {
        throw new NullPointerException();
      }
      detailsD_ = value;
      bitField0_ |= 0x00000010;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ChallengeRequest();
        }
        case IS_INITIALIZED: {
          // A cached answer returns at once, without touching the nested messages.
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) {
            return DEFAULT_INSTANCE;
          }
          if (isInitialized == 0) {
            return null;
          }

          // arg0 is a Boolean that says whether to cache the outcome. Only detailsC and detailsD
          // are checked, and only when their presence bits are set; a null field falls back to its
          // type's default instance.
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          if ((bitField0_ & 0x00000008) == 0x00000008) {
            if (!(detailsC_ == null ? ChallengeDetailsC.getDefaultInstance() : detailsC_).isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          if ((bitField0_ & 0x00000010) == 0x00000010) {
            if (!(detailsD_ == null ? ChallengeDetailsD.getDefaultInstance() : detailsD_).isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          // A non-null DEFAULT_INSTANCE tells the runtime the message is initialized, and null
          // tells it the message is not.
          if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes only the repeated list; the singular message fields are left as they are.
          items_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // arg1 is the message being visited against. With the merge visitor, the presence bits
          // are ORed so fields set in the other message become present here.
          Visitor visitor = (Visitor) arg0;
          ChallengeRequest other = (ChallengeRequest) arg1;
          // The string visit receives both presence flags, so it can tell an unset name from an
          // empty one.
          name_ = visitor.visitString(
              ((bitField0_ & 0x00000001) == 0x00000001), name_,
              ((other.bitField0_ & 0x00000001) == 0x00000001), other.name_);
          detailsA_ = visitor.visitMessage(detailsA_, other.detailsA_);
          detailsB_ = visitor.visitMessage(detailsB_, other.detailsB_);
          detailsC_ = visitor.visitMessage(detailsC_, other.detailsC_);
          items_ = visitor.visitList(items_, other.items_);
          detailsD_ = visitor.visitMessage(detailsD_, other.detailsD_);
          if (visitor == MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              // A tag combines field number and wire type as number << 3 | type. All handled
              // fields are length-delimited (type 2), so field 1 gives 10, field 10 gives 82 and
              // field 50 gives 402. A tag of 0 marks the end of input.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 10: {
                  String s = input.readString();
                  bitField0_ |= 0x00000001;
                  name_ = s;
                  break;
                }
                case 18: {
                  // When detailsA is already present, the newly read message is merged into the
                  // existing one instead of replacing it. This follows protobuf's rule for a
                  // singular message field that appears more than once; the same pattern applies
                  // to detailsB, detailsC and detailsD.
                  GeneratedMessageLite.Builder subBuilder = null;
                  if ((bitField0_ & 0x00000002) == 0x00000002) {
                    subBuilder = (ChallengeDetailsA.Builder) detailsA_.toBuilder();
                  }
                  detailsA_ = input.readMessage(ChallengeDetailsA.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(detailsA_);
                    detailsA_ = (ChallengeDetailsA) subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000002;
                  break;
                }
                case 26: {
                  GeneratedMessageLite.Builder subBuilder = null;
                  if ((bitField0_ & 0x00000004) == 0x00000004) {
                    subBuilder = (ProtoMessages.Message2.Builder) detailsB_.toBuilder();
                  }
                  detailsB_ = input.readMessage(Message2.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(detailsB_);
                    detailsB_ = (Message2) subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000004;
                  break;
                }
                case 82: {
                  GeneratedMessageLite.Builder subBuilder = null;
                  if ((bitField0_ & 0x00000008) == 0x00000008) {
                    subBuilder = (ChallengeDetailsC.Builder) detailsC_.toBuilder();
                  }
                  detailsC_ = input.readMessage(ChallengeDetailsC.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(detailsC_);
                    detailsC_ = (ChallengeDetailsC) subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000008;
                  break;
                }
                case 90: {
                  if (!items_.isModifiable()) {
                    int size = items_.size();
                    items_ = items_.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
                  }
                  // Each occurrence of tag 90 appends one item, so items accumulate across the
                  // stream.
                  items_.add(input.readMessage(ChallengeItem.parser(), extensionRegistry));
                  break;
                }
                case 402: {
                  GeneratedMessageLite.Builder subBuilder = null;
                  if ((bitField0_ & 0x00000010) == 0x00000010) {
                    subBuilder = (ChallengeDetailsD.Builder) detailsD_.toBuilder();
                  }
                  detailsD_ = input.readMessage(ChallengeDetailsD.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(detailsD_);
                    detailsD_ = (ChallengeDetailsD) subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000010;
                  break;
                }
                default: {
                  // Unknown tags are kept in unknownFields. The loop stops when parseUnknownField
                  // returns false.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Attaches the partly parsed message and rethrows it unchecked. Plain I/O failures
              // are converted to the same form below.
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (IOException e) {
              InvalidProtocolBufferException ex = new InvalidProtocolBufferException(
                  e.getMessage());
              ex.setUnfinishedMessage(this);
              throw new RuntimeException(ex);
            } finally {
            }
          }
          // The merge target is this instance, and the runtime receives the default instance as
          // the return value.
          return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // The outer check avoids locking once the parser exists, and the inner check stops two
          // threads from each creating one.
          if (PARSER == null) {
            synchronized (ChallengeRequest.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<ChallengeRequest>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
      // Fields are written in ascending field-number order (1, 2, 3, 10, 11, 50), with unknown
      // fields last.
      if ((bitField0_ & 0x00000001) == 0x00000001) {
        output.writeString(1, name_);
      }
      if ((bitField0_ & 0x00000002) == 0x00000002) {
        output.writeMessage(2, detailsA_ == null ? ChallengeDetailsA.getDefaultInstance() : detailsA_);
      }
      if ((bitField0_ & 0x00000004) == 0x00000004) {
        output.writeMessage(3, detailsB_ == null ? Message2.getDefaultInstance() : detailsB_);
      }
      if ((bitField0_ & 0x00000008) == 0x00000008) {
        output.writeMessage(10, detailsC_ == null ? ChallengeDetailsC.getDefaultInstance() : detailsC_);
      }
      // Each item is written as its own field-11 entry, and an empty list writes nothing.
      for (int i = 0; i < items_.size(); i++) {
        output.writeMessage(11, items_.get(i));
      }
      if ((bitField0_ & 0x00000010) == 0x00000010) {
        output.writeMessage(50, detailsD_ == null ? ChallengeDetailsD.getDefaultInstance() : detailsD_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
      // memoizedSerializedSize starts at -1 and caches the first computed size. Later changes to a
      // built message would not be reflected, which holds because the builder makes changes on
      // copies.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if ((bitField0_ & 0x00000001) == 0x00000001) {
        size += CodedOutputStream.computeStringSize(1, name_);
      }
      if ((bitField0_ & 0x00000002) == 0x00000002) {
        size += CodedOutputStream.computeMessageSize(2, detailsA_ == null ? ChallengeDetailsA.getDefaultInstance() : detailsA_);
      }
      if ((bitField0_ & 0x00000004) == 0x00000004) {
        size += CodedOutputStream.computeMessageSize(3, detailsB_ == null ? Message2.getDefaultInstance() : detailsB_);
      }
      if ((bitField0_ & 0x00000008) == 0x00000008) {
        size += CodedOutputStream.computeMessageSize(10, detailsC_ == null ? ChallengeDetailsC.getDefaultInstance() : detailsC_);
      }
      for (int i = 0; i < items_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(11, items_.get(i));
      }
      if ((bitField0_ & 0x00000010) == 0x00000010) {
        size += CodedOutputStream.computeMessageSize(50, detailsD_ == null ? ChallengeDetailsD.getDefaultInstance() : detailsD_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * The builder starts from the default instance, and its first setter call makes a private copy
     * before changing anything.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Each setter calls copyOnWrite first so a message already built is not altered. Null
     * arguments reach the message setters and throw NullPointerException there.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ChallengeRequest, Builder> implements ChallengeRequestOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setName(String value) {
        copyOnWrite();
        ((ChallengeRequest) instance).setName(value);
        return this;
      }

      public Builder setDetailsA(ChallengeDetailsA detailsA) {
        copyOnWrite();
        ((ChallengeRequest) instance).setDetailsA(detailsA);
        return this;
      }

      public Builder setDetailsB(ProtoMessages.Message2 detailsB) {
        copyOnWrite();
        ((ChallengeRequest) instance).setDetailsB(detailsB);
        return this;
      }

      public Builder setDetailsC(ChallengeDetailsC detailsC) {
        copyOnWrite();
        ((ChallengeRequest) instance).setDetailsC(detailsC);
        return this;
      }

      public Builder addAllItems(Iterable<? extends ChallengeItem> values) {
        copyOnWrite();
        ((ChallengeRequest) instance).addAllItems(values);
        return this;
      }

      public Builder setDetailsD(ChallengeDetailsD detailsD) {
        copyOnWrite();
        ((ChallengeRequest) instance).setDetailsD(detailsD);
        return this;
      }
    }

    static {
      // Made immutable at class load so the shared default's items list cannot be modified.
      DEFAULT_INSTANCE = new ChallengeRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }
  }
}
