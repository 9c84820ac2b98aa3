package protobuf;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf type {@code HelloMessages.NetMessage}
 */
public  final class HelloMessages$NetMessage extends
    com.google.protobuf.GeneratedMessageLite<
        HelloMessages$NetMessage, HelloMessages$NetMessage.NetMessageBuilder> implements
    // @@protoc_insertion_point(message_implements:HelloMessages.NetMessage)
    MessageLiteOrBuilder {
  private HelloMessages$NetMessage() {
    messageType_ = 0;
  }
  public static final int MESSAGETYPE_FIELD_NUMBER = 1;
  private int messageType_;
  /**
   * <code>.MessageType messageType = 1;</code>
   */
  public int getMessageTypeValue() {
    return messageType_;
  }
  /**
   * <code>.MessageType messageType = 1;</code>
   */
  public MessageType getMessageType() {
    MessageType result = MessageType.forNumber(messageType_);
    return result == null ? MessageType.UNRECOGNIZED : result;
  }
  /**
   * <code>.MessageType messageType = 1;</code>
   */
  private void setMessageTypeValue(int value) {
      messageType_ = value;
  }
  /**
   * <code>.MessageType messageType = 1;</code>
   */
  private void setMessageType(MessageType value) {
    messageType_ = value.getNumber();
    
  }
  /**
   * <code>.MessageType messageType = 1;</code>
   */
  private void clearMessageType() {
    
    messageType_ = 0;
  }

  public static final int USER_FIELD_NUMBER = 2;
  private HelloMessages$User user_;
  /**
   * <code>.User user = 2;</code>
   */
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * <code>.User user = 2;</code>
   */
  public HelloMessages$User getUser() {
    return user_ == null ? HelloMessages$User.getDefaultInstance() : user_;
  }
  /**
   * <code>.User user = 2;</code>
   */
  private void setUser(HelloMessages$User value) {
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;
    
  }
  /**
   * <code>.User user = 2;</code>
   */
  private void mergeUser(HelloMessages$User value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (user_ != null &&
        user_ != HelloMessages$User.getDefaultInstance()) {
      user_ =
        HelloMessages$User.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
  }
  /**
   * <code>.User user = 2;</code>
   */
  private void clearUser() {
    user_ = null;
  }

  public static final int MESSAGE_FIELD_NUMBER = 3;
  private HelloMessages$Message message_;
  /**
   * <code>.Message message = 3;</code>
   */
  public boolean hasMessage() {
    return message_ != null;
  }
  /**
   * <code>.Message message = 3;</code>
   */
  public HelloMessages$Message getMessage() {
    return message_ == null ? HelloMessages$Message.getDefaultInstance() : message_;
  }
  /**
   * <code>.Message message = 3;</code>
   */
  private void setMessage(HelloMessages$Message value) {
    if (value == null) {
      throw new NullPointerException();
    }
    message_ = value;
    
  }
  /**
   * <code>.Message message = 3;</code>
   */
  private void mergeMessage(HelloMessages$Message value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (message_ != null &&
        message_ != HelloMessages$Message.getDefaultInstance()) {
      message_ =
        HelloMessages$Message.newBuilder(message_).mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
  }
  /**
   * <code>.Message message = 3;</code>
   */
  private void clearMessage() {
    message_ = null;
  }

  public static HelloMessages$NetMessage parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static HelloMessages$NetMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HelloMessages$NetMessage parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static HelloMessages$NetMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HelloMessages$NetMessage parseFrom(com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static HelloMessages$NetMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HelloMessages$NetMessage parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static HelloMessages$NetMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static HelloMessages$NetMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }
  public static HelloMessages$NetMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static HelloMessages$NetMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static HelloMessages$NetMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static NetMessageBuilder newBuilder() {
    return (NetMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static NetMessageBuilder newBuilder(HelloMessages$NetMessage prototype) {
    return (NetMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code HelloMessages.NetMessage}
   */
  public static final class NetMessageBuilder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        HelloMessages$NetMessage, NetMessageBuilder> implements
      // @@protoc_insertion_point(builder_implements:HelloMessages.NetMessage)
      MessageLiteOrBuilder {
    // Construct using HelloMessages$NetMessage.newBuilder()
    private NetMessageBuilder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.MessageType messageType = 1;</code>
     */
    public NetMessageBuilder setMessageTypeValue(int value) {
      copyOnWrite();
      instance.setMessageTypeValue(value);
      return this;
      }
    /**
     * <code>.MessageType messageType = 1;</code>
     */
    public NetMessageBuilder setMessageType(MessageType value) {
      copyOnWrite();
      instance.setMessageType(value);
      return this;
    }
    /**
     * <code>.MessageType messageType = 1;</code>
     */
    public NetMessageBuilder clearMessageType() {
      copyOnWrite();
      instance.clearMessageType();
      return this;
    }

    /**
     * <code>.User user = 2;</code>
     */
    public NetMessageBuilder setUser(HelloMessages$User value) {
      copyOnWrite();
      instance.setUser(value);
      return this;
    }
    /**
     * <code>.User user = 2;</code>
     */
    public NetMessageBuilder mergeUser(HelloMessages$User value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <code>.User user = 2;</code>
     */
    public NetMessageBuilder clearUser() {
      copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <code>.Message message = 3;</code>
     */
    public NetMessageBuilder setMessage(HelloMessages$Message value) {
      copyOnWrite();
      instance.setMessage(value);
      return this;
    }
    /**
     * <code>.Message message = 3;</code>
     */
    public NetMessageBuilder mergeMessage(HelloMessages$Message value) {
      copyOnWrite();
      instance.mergeMessage(value);
      return this;
    }
    /**
     * <code>.Message message = 3;</code>
     */
    public NetMessageBuilder clearMessage() {
      copyOnWrite();
      instance.clearMessage();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:HelloMessages.NetMessage)
  }
  @Override
  @SuppressWarnings("unchecked")
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new HelloMessages$NetMessage();
      }
      case NEW_BUILDER: {
        return new NetMessageBuilder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
          "messageType_",
          "user_",
          "message_",
        };
        return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
            "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\f\u0002\t\u0003\t", objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<HelloMessages$NetMessage> parser = PARSER;
        if (parser == null) {
          synchronized (HelloMessages$NetMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<HelloMessages$NetMessage>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }


  // @@protoc_insertion_point(class_scope:HelloMessages.NetMessage)
  private static final HelloMessages$NetMessage DEFAULT_INSTANCE;
  static {
    HelloMessages$NetMessage defaultInstance = new HelloMessages$NetMessage();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      HelloMessages$NetMessage.class, defaultInstance);
  }

  public static HelloMessages$NetMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<HelloMessages$NetMessage> PARSER;

  public static com.google.protobuf.Parser<HelloMessages$NetMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
