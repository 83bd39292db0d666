/*
 * Defines Message2, a protobuf-lite message with five string fields and one int32 field, together
 * with its Builder. A presence bit in bitField0 records which fields were set, and writeTo,
 * getSerializedSize and the VISIT merge all consult those bits, so only set fields are written,
 * counted or merged. Parsing runs through the MERGE_FROM_STREAM case of dynamicMethod. New
 * instances start from the immutable default instance and are filled in through Builder setters.
 */
package app.ui;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class ProtoMessages {
    public static final class Message2 extends GeneratedMessageLite<Message2, Message2.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<Message2> PARSER;
        /**
         * Frozen by makeImmutable in the static block; newBuilder starts from it and builders copy
         * before writing, so it keeps its default values.
         */
        private static final Message2 DEFAULT_INSTANCE = new Message2();
        /**
         * Presence bits are 1 name, 2 title, 4 summary, 8 count, 16 path and 32 kind; a clear bit
         * means the field keeps its default and is skipped on output.
         */
        private int bitField0;
        private int count;
        private String name = "";
        private String title = "";
        private String summary = "";
        private String path = "";
        private String kind = "";

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private Message2() {
        }

        @Override
        public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Fields are written in field-number order 1 to 6, each only if its presence bit is
            // set, so an explicitly set empty string is still written.
            if ((this.bitField0 & 1) == 1) {
                codedOutputStream.writeString(1, this.name);
            }
            if ((this.bitField0 & 2) == 2) {
                codedOutputStream.writeString(2, this.title);
            }
            if ((this.bitField0 & 4) == 4) {
                codedOutputStream.writeString(3, this.summary);
            }
            if ((this.bitField0 & 8) == 8) {
                codedOutputStream.writeInt32(4, this.count);
            }
            if ((this.bitField0 & 16) == 16) {
                codedOutputStream.writeString(5, this.path);
            }
            if ((this.bitField0 & 32) == 32) {
                codedOutputStream.writeString(6, this.kind);
            }
            // Unrecognised fields kept from parsing are written after the known ones, so a parse
            // and write round trip preserves them.
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override
        public final int getSerializedSize() {
            // -1 means the size has not been computed yet; once computed, later calls return the
            // cached value.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int size = 0;
            if ((this.bitField0 & 1) == 1) {
                size = 0 + CodedOutputStream.computeStringSize(1, this.name);
            }
            if ((this.bitField0 & 2) == 2) {
                size += CodedOutputStream.computeStringSize(2, this.title);
            }
            if ((this.bitField0 & 4) == 4) {
                size += CodedOutputStream.computeStringSize(3, this.summary);
            }
            if ((this.bitField0 & 8) == 8) {
                size += CodedOutputStream.computeInt32Size(4, this.count);
            }
            if ((this.bitField0 & 16) == 16) {
                size += CodedOutputStream.computeStringSize(5, this.path);
            }
            if ((this.bitField0 & 32) == 32) {
                size += CodedOutputStream.computeStringSize(6, this.kind);
            }
            // For example, with only name "ab" set: 1 tag byte, 1 length byte and 2 data bytes
            // give 4, plus any unknown-field bytes.
            int serializedSize = size + this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = serializedSize;
            return serializedSize;
        }

        public static Message2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Single dispatch point through which the protobuf-lite base class asks for instances,
         * builders, merging, parsing and the parser.
         */
        @Override
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new Message2();
                // A non-null result reports the message as initialized, and this case always
                // returns one.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Every field is a string or an int, so there is nothing further to freeze here.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder((byte) 0);
                case VISIT:
                    Visitor visitor = (Visitor) obj;
                    Message2 message2 = (Message2) obj2;
                    // Each visit call gets both presence flags and both values, and the visitor
                    // decides which value survives; during a merge, a field that is set in the
                    // other message replaces this one.
                    this.name = visitor.visitString((this.bitField0 & 1) == 1, this.name, (message2.bitField0 & 1) == 1, message2.name);
                    this.title = visitor.visitString((this.bitField0 & 2) == 2, this.title, (message2.bitField0 & 2) == 2, message2.title);
                    this.summary = visitor.visitString((this.bitField0 & 4) == 4, this.summary, (message2.bitField0 & 4) == 4, message2.summary);
                    this.count = visitor.visitInt((this.bitField0 & 8) == 8, this.count, (message2.bitField0 & 8) == 8, message2.count);
                    this.path = visitor.visitString((this.bitField0 & 16) == 16, this.path, (message2.bitField0 & 16) == 16, message2.path);
                    this.kind = visitor.visitString((this.bitField0 & 32) == 32, this.kind, (message2.bitField0 & 32) == 32, message2.kind);
                    // Only a merge unions the presence bits; other visitors leave bitField0
                    // unchanged.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0 |= message2.bitField0;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) obj;
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag is the field number shifted left by 3, ORed with the wire
                            // type: 10 is field 1 length-delimited and 32 is field 4 varint, so
                            // 10, 18, 26, 42 and 50 are the strings and 32 is count.
                            int tag = codedInputStream.readTag();
                            // readTag returns 0 at the end of input, which ends the loop.
                            if (tag != 0) {
                                if (tag == 10) {
                                    String value = codedInputStream.readString();
                                    this.bitField0 |= 1;
                                    this.name = value;
                                    continue;
                                }
                                if (tag == 18) {
                                    String value2 = codedInputStream.readString();
                                    this.bitField0 |= 2;
                                    this.title = value2;
                                    continue;
                                }
                                if (tag == 26) {
                                    String value3 = codedInputStream.readString();
                                    this.bitField0 |= 4;
                                    this.summary = value3;
                                    continue;
                                }
                                if (tag == 32) {
                                    this.bitField0 |= 8;
                                    this.count = codedInputStream.readInt32();
                                    continue;
                                }
                                if (tag == 42) {
                                    String value4 = codedInputStream.readString();
                                    this.bitField0 |= 16;
                                    this.path = value4;
                                    continue;
                                }
                                if (tag == 50) {
                                    String value5 = codedInputStream.readString();
                                    this.bitField0 |= 32;
                                    this.kind = value5;
                                    continue;
                                }
                                // Unknown tags are kept for re-serialisation; a false result from
                                // parseUnknownField also stops reading.
                                if (parseUnknownField(tag, codedInputStream)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // Parse errors carry the partly filled message and are rethrown inside
                            // a RuntimeException, since dynamicMethod declares no checked
                            // exceptions.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            // Plain I/O errors are first converted to
                            // InvalidProtocolBufferException, so the wrapper always holds the same
                            // exception type.
                            InvalidProtocolBufferException e2 = new InvalidProtocolBufferException(e.getMessage());
                            e2.setUnfinishedMessage(this);
                            throw new RuntimeException(e2);
                        }
                    }
                    break;
                // Falls through to the final return of DEFAULT_INSTANCE, as does a finished stream
                // merge.
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Creates the shared parser lazily, using double-checked locking on the
                    // volatile PARSER field.
                    if (PARSER == null) {
                        synchronized (Message2.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the same lazily created parser through the GET_PARSER case.
         */
        public static Parser<Message2> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Message2, Builder> implements MessageLiteOrBuilder {
            /**
             * Package-visible constructor used by NEW_BUILDER; the byte argument only tells it
             * apart from the private no-argument constructor.
             */
            Builder(byte b) {
                this();
            }

            private Builder() {
                // Starts from the default instance; copyOnWrite in each setter gives the builder
                // its own mutable copy before the first change.
                super(Message2.DEFAULT_INSTANCE);
            }

            public final Builder setName(String name) {
                // copyOnWrite runs before the null check, so a null argument throws
                // NullPointerException after the copy but before any field or presence bit
                // changes.
                copyOnWrite();
                if (name == null) {
                    throw new NullPointerException();
                }
                ((Message2) this.instance).bitField0 |= 1;
                ((Message2) this.instance).name = name;
                return this;
            }

            public final Builder setTitle(String title) {
                copyOnWrite();
                if (title == null) {
                    throw new NullPointerException();
                }
                ((Message2) this.instance).bitField0 |= 2;
                ((Message2) this.instance).title = title;
                return this;
            }

            public final Builder setSummary(String summary) {
                copyOnWrite();
                if (summary == null) {
                    throw new NullPointerException();
                }
                ((Message2) this.instance).bitField0 |= 4;
                ((Message2) this.instance).summary = summary;
                return this;
            }

            public final Builder setCount(int count) {
                // An int cannot be null, so only bit 8 and the value are set; setting 0 still
                // marks the field present, so it is then written.
                copyOnWrite();
                ((Message2) this.instance).bitField0 |= 8;
                ((Message2) this.instance).count = count;
                return this;
            }

            public final Builder setPath(String path) {
                copyOnWrite();
                if (path == null) {
                    throw new NullPointerException();
                }
                ((Message2) this.instance).bitField0 |= 16;
                ((Message2) this.instance).path = path;
                return this;
            }

            public final Builder setKind(String kind) {
                copyOnWrite();
                if (kind == null) {
                    throw new NullPointerException();
                }
                ((Message2) this.instance).bitField0 |= 32;
                ((Message2) this.instance).kind = kind;
                return this;
            }
        }
    }
}
