package com.zenledor.core.util.lib.nearby;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class GameMessages {
    private GameMessages() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public interface DataPacketOrBuilder extends
            MessageLiteOrBuilder {

        int getPacketTypeValue();
        PacketType getPacketType();

        boolean hasInvitation();
        InvitationPacket getInvitation();

        boolean hasGameData();
        GameDataPacket getGameData();

        boolean hasImageFilename();
        ImageFilenamePacket getImageFilename();

        boolean hasGameSettingsPacket();
        GameSettingsPacket getGameSettingsPacket();
    }

    public static final class DataPacket extends
            GeneratedMessageLite<
                    DataPacket, DataPacket.Builder> implements
            DataPacketOrBuilder {
        private DataPacket() {
            packetType_ = 0;
        }

        public static final int PACKETTYPE_FIELD_NUMBER = 1;
        private int packetType_;
        @Override
        public int getPacketTypeValue() {
            return packetType_;
        }
        private void setPacketTypeValue(int value) {
            packetType_ = value;
        }
        @Override
        public PacketType getPacketType() {
            PacketType result = PacketType.forNumber(packetType_);
            return result == null ? PacketType.UNRECOGNIZED : result;
        }
        private void setPacketType(PacketType value) {
            packetType_ = value.getNumber();

        }
        private void clearPacketType() {

            packetType_ = 0;
        }

        public static final int INVITATION_FIELD_NUMBER = 2;
        private InvitationPacket invitation_;
        @Override
        public boolean hasInvitation() {
            return invitation_ != null;
        }
        @Override
        public InvitationPacket getInvitation() {
            return invitation_ == null ? InvitationPacket.getDefaultInstance() : invitation_;
        }
        private void setInvitation(InvitationPacket value) {
            value.getClass();
            invitation_ = value;
        }
        private void mergeInvitation(
                InvitationPacket value) {
            value.getClass();
            if (invitation_ != null &&
                    invitation_ != InvitationPacket.getDefaultInstance()) {
                invitation_ =
                        InvitationPacket.newBuilder(invitation_).mergeFrom(value).buildPartial();
            } else {
                invitation_ = value;
            }
        }
        private void clearInvitation() { invitation_ = null;}

        public static final int GAMEDATA_FIELD_NUMBER = 3;
        private GameDataPacket gameData_;
        @Override
        public boolean hasGameData() {
            return gameData_ != null;
        }
        @Override
        public GameDataPacket getGameData() {
            return gameData_ == null ? GameDataPacket.getDefaultInstance() : gameData_;
        }
        private void setGameData(GameDataPacket value) {
            value.getClass();
            gameData_ = value;
        }
        private void mergeGameData(GameDataPacket value) {
            value.getClass();
            if (gameData_ != null &&
                    gameData_ != GameDataPacket.getDefaultInstance()) {
                gameData_ =
                        GameDataPacket.newBuilder(gameData_).mergeFrom(value).buildPartial();
            } else {
                gameData_ = value;
            }
        }
        private void clearGameData() { gameData_ = null;}

        public static final int IMAGEFILENAME_FIELD_NUMBER = 4;
        private ImageFilenamePacket imageFilename_;
        @Override
        public boolean hasImageFilename() {
            return imageFilename_ != null;
        }
        @Override
        public ImageFilenamePacket getImageFilename() {
            return imageFilename_ == null ? ImageFilenamePacket.getDefaultInstance() : imageFilename_;
        }
        private void setImageFilename(ImageFilenamePacket value) {
            value.getClass();
            imageFilename_ = value;
        }
        private void mergeImageFilename(ImageFilenamePacket value) {
            value.getClass();
            if (imageFilename_ != null &&
                    imageFilename_ != ImageFilenamePacket.getDefaultInstance()) {
                imageFilename_ =
                        ImageFilenamePacket.newBuilder(imageFilename_).mergeFrom(value).buildPartial();
            } else {
                imageFilename_ = value;
            }
        }
        private void clearImageFilename() { imageFilename_ = null;}

        public static final int GAMESETTINGSPACKET_FIELD_NUMBER = 5;
        private GameSettingsPacket gameSettingsPacket_;
        @Override
        public boolean hasGameSettingsPacket() {
            return gameSettingsPacket_ != null;
        }
        @Override
        public GameSettingsPacket getGameSettingsPacket() {
            return gameSettingsPacket_ == null ? GameSettingsPacket.getDefaultInstance() : gameSettingsPacket_;
        }
        private void setGameSettingsPacket(GameSettingsPacket value) {
            value.getClass();
            gameSettingsPacket_ = value;
        }
        private void mergeGameSettingsPacket(GameSettingsPacket value) {
            value.getClass();
            if (gameSettingsPacket_ != null &&
                    gameSettingsPacket_ != GameSettingsPacket.getDefaultInstance()) {
                gameSettingsPacket_ =
                        GameSettingsPacket.newBuilder(gameSettingsPacket_).mergeFrom(value).buildPartial();
            } else {
                gameSettingsPacket_ = value;
            }
        }
        private void clearGameSettingsPacket() { gameSettingsPacket_ = null;}

        public static DataPacket parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static DataPacket parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static DataPacket parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static DataPacket parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static DataPacket parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static DataPacket parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static DataPacket parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static DataPacket parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static DataPacket parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static DataPacket parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DataPacket parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DataPacket parseFrom(ByteBuffer data,
                                           ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(DataPacket prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DataPacket, Builder> implements
                DataPacketOrBuilder {
            // Construct using com.zenledor.core.util.lib.nearby.GameMessages.DataPacket.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public int getPacketTypeValue() {
                return instance.getPacketTypeValue();
            }
            public Builder setPacketTypeValue(int value) {
                copyOnWrite();
                instance.setPacketTypeValue(value);
                return this;
            }
            @Override
            public PacketType getPacketType() {
                return instance.getPacketType();
            }
            public Builder setPacketType(PacketType value) {
                copyOnWrite();
                instance.setPacketType(value);
                return this;
            }
            public Builder clearPacketType() {
                copyOnWrite();
                instance.clearPacketType();
                return this;
            }

            @Override
            public boolean hasInvitation() {
                return instance.hasInvitation();
            }
            @Override
            public InvitationPacket getInvitation() {
                return instance.getInvitation();
            }
            public Builder setInvitation(InvitationPacket value) {
                copyOnWrite();
                instance.setInvitation(value);
                return this;
            }
            public Builder setInvitation(
                    InvitationPacket.Builder builderForValue) {
                copyOnWrite();
                instance.setInvitation(builderForValue.build());
                return this;
            }
            public Builder mergeInvitation(InvitationPacket value) {
                copyOnWrite();
                instance.mergeInvitation(value);
                return this;
            }
            public Builder clearInvitation() {  copyOnWrite();
                instance.clearInvitation();
                return this;
            }

            @Override
            public boolean hasGameData() {
                return instance.hasGameData();
            }
            @Override
            public GameDataPacket getGameData() {
                return instance.getGameData();
            }
            public Builder setGameData(GameDataPacket value) {
                copyOnWrite();
                instance.setGameData(value);
                return this;
            }
            public Builder setGameData(
                    GameDataPacket.Builder builderForValue) {
                copyOnWrite();
                instance.setGameData(builderForValue.build());
                return this;
            }
            public Builder mergeGameData(GameDataPacket value) {
                copyOnWrite();
                instance.mergeGameData(value);
                return this;
            }
            public Builder clearGameData() {  copyOnWrite();
                instance.clearGameData();
                return this;
            }

            @Override
            public boolean hasImageFilename() {
                return instance.hasImageFilename();
            }
            @Override
            public ImageFilenamePacket getImageFilename() {
                return instance.getImageFilename();
            }
            public Builder setImageFilename(ImageFilenamePacket value) {
                copyOnWrite();
                instance.setImageFilename(value);
                return this;
            }
            public Builder setImageFilename(
                    ImageFilenamePacket.Builder builderForValue) {
                copyOnWrite();
                instance.setImageFilename(builderForValue.build());
                return this;
            }
            public Builder mergeImageFilename(ImageFilenamePacket value) {
                copyOnWrite();
                instance.mergeImageFilename(value);
                return this;
            }
            public Builder clearImageFilename() {  copyOnWrite();
                instance.clearImageFilename();
                return this;
            }

            @Override
            public boolean hasGameSettingsPacket() {
                return instance.hasGameSettingsPacket();
            }
            @Override
            public GameSettingsPacket getGameSettingsPacket() {
                return instance.getGameSettingsPacket();
            }
            public Builder setGameSettingsPacket(GameSettingsPacket value) {
                copyOnWrite();
                instance.setGameSettingsPacket(value);
                return this;
            }
            public Builder setGameSettingsPacket(
                    GameSettingsPacket.Builder builderForValue) {
                copyOnWrite();
                instance.setGameSettingsPacket(builderForValue.build());
                return this;
            }
            public Builder mergeGameSettingsPacket(GameSettingsPacket value) {
                copyOnWrite();
                instance.mergeGameSettingsPacket(value);
                return this;
            }
            public Builder clearGameSettingsPacket() {  copyOnWrite();
                instance.clearGameSettingsPacket();
                return this;
            }
        }
        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new DataPacket();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "packetType_",
                            "invitation_",
                            "gameData_",
                            "imageFilename_",
                            "gameSettingsPacket_",
                    };
                    // Encoded field layout read by the protobuf lite runtime
                    String info =
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\f" +
                                    "\u0002\t\u0003\t\u0004\t\u0005\t";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<DataPacket> parser = PARSER;
                    if (parser == null) {
                        synchronized (DataPacket.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<DataPacket>(
                                                DEFAULT_INSTANCE);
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
            }
            throw new UnsupportedOperationException();
        }


        private static final DataPacket DEFAULT_INSTANCE;
        static {
            DataPacket defaultInstance = new DataPacket();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    DataPacket.class, defaultInstance);
        }

        public static DataPacket getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<DataPacket> PARSER;

        public static com.google.protobuf.Parser<DataPacket> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface InvitationPacketOrBuilder extends
            MessageLiteOrBuilder {

        int getTypeValue();
        InvitationPacket.InvitationPacketType getType();

        boolean hasEndpoint();
        EndPoint getEndpoint();

        List<EndPoint>
        getEndpointsList();
        EndPoint getEndpoints(int index);
        int getEndpointsCount();
    }

    public static final class InvitationPacket extends
            GeneratedMessageLite<
                    InvitationPacket, InvitationPacket.Builder> implements
            InvitationPacketOrBuilder {
        private InvitationPacket() {
            type_ = 0;
            endpoints_ = emptyProtobufList();
        }

        public enum InvitationPacketType
                implements Internal.EnumLite {
            INVITE(0),
            ACCEPT(1),
            DECLINE(2),
            REMOVED(8),
            UPDATE_ACCEPT(3),
            MESH_PLAYER_INFO(5),
            PLAYER_DISCONNECTED(6),
            PLAYER_REMOVED(7),
            GAME_START(9),
            READY_TO_PLAY(10),
            READY_TO_PLAY_ACK(11),
            UNRECOGNIZED(-1),
            ;

            public static final int INVITE_VALUE = 0;
            public static final int ACCEPT_VALUE = 1;
            public static final int DECLINE_VALUE = 2;
            public static final int REMOVED_VALUE = 8;
            public static final int UPDATE_ACCEPT_VALUE = 3;
            public static final int MESH_PLAYER_INFO_VALUE = 5;
            public static final int PLAYER_DISCONNECTED_VALUE = 6;
            public static final int PLAYER_REMOVED_VALUE = 7;
            public static final int GAME_START_VALUE = 9;
            public static final int READY_TO_PLAY_VALUE = 10;
            public static final int READY_TO_PLAY_ACK_VALUE = 11;


            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new java.lang.IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static InvitationPacketType valueOf(int value) {
                return forNumber(value);
            }

            public static InvitationPacketType forNumber(int value) {
                switch (value) {
                    case 0: return INVITE;
                    case 1: return ACCEPT;
                    case 2: return DECLINE;
                    case 8: return REMOVED;
                    case 3: return UPDATE_ACCEPT;
                    case 5: return MESH_PLAYER_INFO;
                    case 6: return PLAYER_DISCONNECTED;
                    case 7: return PLAYER_REMOVED;
                    case 9: return GAME_START;
                    case 10: return READY_TO_PLAY;
                    case 11: return READY_TO_PLAY_ACK;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<InvitationPacketType>
            internalGetValueMap() {
                return internalValueMap;
            }
            private static final Internal.EnumLiteMap<
                    InvitationPacketType> internalValueMap =
                    new Internal.EnumLiteMap<InvitationPacketType>() {
                        @Override
                        public InvitationPacketType findValueByNumber(int number) {
                            return InvitationPacketType.forNumber(number);
                        }
                    };

            public static Internal.EnumVerifier
            internalGetVerifier() {
                return InvitationPacketTypeVerifier.INSTANCE;
            }

            private static final class InvitationPacketTypeVerifier implements
                    Internal.EnumVerifier {
                static final Internal.EnumVerifier           INSTANCE = new InvitationPacketTypeVerifier();
                @Override
                public boolean isInRange(int number) {
                    return InvitationPacketType.forNumber(number) != null;
                }
            };

            private final int value;

            private InvitationPacketType(int value) {
                this.value = value;
            }
        }

        public static final int TYPE_FIELD_NUMBER = 1;
        private int type_;
        @Override
        public int getTypeValue() {
            return type_;
        }
        private void setTypeValue(int value) {
            type_ = value;
        }
        @Override
        public InvitationPacketType getType() {
            InvitationPacketType result = InvitationPacketType.forNumber(type_);
            return result == null ? InvitationPacketType.UNRECOGNIZED : result;
        }
        private void setType(InvitationPacketType value) {
            type_ = value.getNumber();

        }
        private void clearType() {

            type_ = 0;
        }

        public static final int ENDPOINT_FIELD_NUMBER = 2;
        private EndPoint endpoint_;
        @Override
        public boolean hasEndpoint() {
            return endpoint_ != null;
        }
        @Override
        public EndPoint getEndpoint() {
            return endpoint_ == null ? EndPoint.getDefaultInstance() : endpoint_;
        }
        private void setEndpoint(EndPoint value) {
            value.getClass();
            endpoint_ = value;
        }
        private void mergeEndpoint(EndPoint value) {
            value.getClass();
            if (endpoint_ != null &&
                    endpoint_ != EndPoint.getDefaultInstance()) {
                endpoint_ =
                        EndPoint.newBuilder(endpoint_).mergeFrom(value).buildPartial();
            } else {
                endpoint_ = value;
            }
        }
        private void clearEndpoint() { endpoint_ = null;}

        public static final int ENDPOINTS_FIELD_NUMBER = 3;
        private Internal.ProtobufList<EndPoint> endpoints_;
        @Override
        public List<EndPoint> getEndpointsList() {
            return endpoints_;
        }
        public List<? extends EndPointOrBuilder> getEndpointsOrBuilderList() {
            return endpoints_;
        }
        @Override
        public int getEndpointsCount() {
            return endpoints_.size();
        }
        @Override
        public EndPoint getEndpoints(int index) {
            return endpoints_.get(index);
        }

        public EndPointOrBuilder getEndpointsOrBuilder(
                int index) {
            return endpoints_.get(index);
        }
        // Replaces a shared immutable list with a mutable copy before the first write
        private void ensureEndpointsIsMutable() {
            Internal.ProtobufList<EndPoint> tmp = endpoints_;
            if (!tmp.isModifiable()) {
                endpoints_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setEndpoints(
                int index, EndPoint value) {
            value.getClass();
            ensureEndpointsIsMutable();
            endpoints_.set(index, value);
        }
        private void addEndpoints(EndPoint value) {
            value.getClass();
            ensureEndpointsIsMutable();
            endpoints_.add(value);
        }
        private void addEndpoints(
                int index, EndPoint value) {
            value.getClass();
            ensureEndpointsIsMutable();
            endpoints_.add(index, value);
        }
        private void addAllEndpoints(
                Iterable<? extends EndPoint> values) {
            ensureEndpointsIsMutable();
            AbstractMessageLite.addAll(
                    values, endpoints_);
        }
        private void clearEndpoints() {
            endpoints_ = emptyProtobufList();
        }
        private void removeEndpoints(
                int index) {
            ensureEndpointsIsMutable();
            endpoints_.remove(index);
        }

        public static InvitationPacket parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static InvitationPacket parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static InvitationPacket parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static InvitationPacket parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static InvitationPacket parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static InvitationPacket parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static InvitationPacket parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static InvitationPacket parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static InvitationPacket parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static InvitationPacket parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InvitationPacket parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InvitationPacket parseFrom(ByteBuffer data,
                                                 ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(InvitationPacket prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        InvitationPacket, Builder> implements
                InvitationPacketOrBuilder {
            // Construct using com.zenledor.core.util.lib.nearby.GameMessages.InvitationPacket.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public int getTypeValue() {
                return instance.getTypeValue();
            }
            public Builder setTypeValue(int value) {
                copyOnWrite();
                instance.setTypeValue(value);
                return this;
            }
            @Override
            public InvitationPacketType getType() {
                return instance.getType();
            }
            public Builder setType(InvitationPacketType value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }

            @Override
            public boolean hasEndpoint() {
                return instance.hasEndpoint();
            }
            @Override
            public EndPoint getEndpoint() {
                return instance.getEndpoint();
            }
            public Builder setEndpoint(EndPoint value) {
                copyOnWrite();
                instance.setEndpoint(value);
                return this;
            }
            public Builder setEndpoint(
                    EndPoint.Builder builderForValue) {
                copyOnWrite();
                instance.setEndpoint(builderForValue.build());
                return this;
            }
            public Builder mergeEndpoint(EndPoint value) {
                copyOnWrite();
                instance.mergeEndpoint(value);
                return this;
            }
            public Builder clearEndpoint() {  copyOnWrite();
                instance.clearEndpoint();
                return this;
            }

            @Override
            public List<EndPoint> getEndpointsList() {
                return Collections.unmodifiableList(
                        instance.getEndpointsList());
            }
            @Override
            public int getEndpointsCount() {
                return instance.getEndpointsCount();
            }
            @Override
            public EndPoint getEndpoints(int index) {
                return instance.getEndpoints(index);
            }
            public Builder setEndpoints(
                    int index, EndPoint value) {
                copyOnWrite();
                instance.setEndpoints(index, value);
                return this;
            }
            public Builder setEndpoints(
                    int index, EndPoint.Builder builderForValue) {
                copyOnWrite();
                instance.setEndpoints(
                        index, builderForValue.build());
                return this;
            }
            public Builder addEndpoints(EndPoint value) {
                copyOnWrite();
                instance.addEndpoints(value);
                return this;
            }
            public Builder addEndpoints(
                    int index, EndPoint value) {
                copyOnWrite();
                instance.addEndpoints(index, value);
                return this;
            }
            public Builder addEndpoints(
                    EndPoint.Builder builderForValue) {
                copyOnWrite();
                instance.addEndpoints(builderForValue.build());
                return this;
            }
            public Builder addEndpoints(
                    int index, EndPoint.Builder builderForValue) {
                copyOnWrite();
                instance.addEndpoints(
                        index, builderForValue.build());
                return this;
            }
            public Builder addAllEndpoints(
                    Iterable<? extends EndPoint> values) {
                copyOnWrite();
                instance.addAllEndpoints(values);
                return this;
            }
            public Builder clearEndpoints() {
                copyOnWrite();
                instance.clearEndpoints();
                return this;
            }
            public Builder removeEndpoints(int index) {
                copyOnWrite();
                instance.removeEndpoints(index);
                return this;
            }
        }
        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new InvitationPacket();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "type_",
                            "endpoint_",
                            "endpoints_",
                            EndPoint.class,
                    };
                    // Encoded field layout read by the protobuf lite runtime
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\f" +
                                    "\u0002\t\u0003\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<InvitationPacket> parser = PARSER;
                    if (parser == null) {
                        synchronized (InvitationPacket.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<InvitationPacket>(
                                                DEFAULT_INSTANCE);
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
            }
            throw new UnsupportedOperationException();
        }


        private static final InvitationPacket DEFAULT_INSTANCE;
        static {
            InvitationPacket defaultInstance = new InvitationPacket();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    InvitationPacket.class, defaultInstance);
        }

        public static InvitationPacket getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<InvitationPacket> PARSER;

        public static com.google.protobuf.Parser<InvitationPacket> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface EndPointOrBuilder extends
            MessageLiteOrBuilder {

        String getEndPointId();
        ByteString
        getEndPointIdBytes();

        String getEndPointName();
        ByteString
        getEndPointNameBytes();

        String getImagePath();
        ByteString
        getImagePathBytes();

        int getPlayerType();

        String getUserId();
        ByteString
        getUserIdBytes();

        int getPlayerPosition();

        int getPlayerColor();

        String getUserScore();
        ByteString
        getUserScoreBytes();
    }

    public static final class EndPoint extends
            GeneratedMessageLite<
                    EndPoint, EndPoint.Builder> implements
            EndPointOrBuilder {
        private EndPoint() {
            endPointId_ = "";
            endPointName_ = "";
            imagePath_ = "";
            userId_ = "";
            userScore_ = "";
        }
        public static final int ENDPOINTID_FIELD_NUMBER = 1;
        private String endPointId_;
        @Override
        public String getEndPointId() {
            return endPointId_;
        }
        @Override
        public ByteString
        getEndPointIdBytes() {
            return ByteString.copyFromUtf8(endPointId_);
        }
        private void setEndPointId(
                String value) {
            value.getClass();
            endPointId_ = value;
        }
        private void clearEndPointId() {

            endPointId_ = getDefaultInstance().getEndPointId();
        }
        private void setEndPointIdBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            endPointId_ = value.toStringUtf8();

        }

        public static final int ENDPOINTNAME_FIELD_NUMBER = 2;
        private String endPointName_;
        @Override
        public String getEndPointName() {
            return endPointName_;
        }
        @Override
        public ByteString
        getEndPointNameBytes() {
            return ByteString.copyFromUtf8(endPointName_);
        }
        private void setEndPointName(
                String value) {
            value.getClass();
            endPointName_ = value;
        }
        private void clearEndPointName() {

            endPointName_ = getDefaultInstance().getEndPointName();
        }
        private void setEndPointNameBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            endPointName_ = value.toStringUtf8();

        }

        public static final int IMAGEPATH_FIELD_NUMBER = 3;
        private String imagePath_;
        @Override
        public String getImagePath() {
            return imagePath_;
        }
        @Override
        public ByteString
        getImagePathBytes() {
            return ByteString.copyFromUtf8(imagePath_);
        }
        private void setImagePath(
                String value) {
            value.getClass();
            imagePath_ = value;
        }
        private void clearImagePath() {

            imagePath_ = getDefaultInstance().getImagePath();
        }
        private void setImagePathBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            imagePath_ = value.toStringUtf8();

        }

        public static final int PLAYERTYPE_FIELD_NUMBER = 5;
        private int playerType_;
        @Override
        public int getPlayerType() {
            return playerType_;
        }
        private void setPlayerType(int value) {
            playerType_ = value;
        }
        private void clearPlayerType() {

            playerType_ = 0;
        }

        public static final int USERID_FIELD_NUMBER = 6;
        private String userId_;
        @Override
        public String getUserId() {
            return userId_;
        }
        @Override
        public ByteString
        getUserIdBytes() {
            return ByteString.copyFromUtf8(userId_);
        }
        private void setUserId(
                String value) {
            value.getClass();
            userId_ = value;
        }
        private void clearUserId() {

            userId_ = getDefaultInstance().getUserId();
        }
        private void setUserIdBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            userId_ = value.toStringUtf8();

        }

        public static final int PLAYERPOSITION_FIELD_NUMBER = 7;
        private int playerPosition_;
        @Override
        public int getPlayerPosition() {
            return playerPosition_;
        }
        private void setPlayerPosition(int value) {

            playerPosition_ = value;
        }
        private void clearPlayerPosition() {

            playerPosition_ = 0;
        }

        public static final int PLAYERCOLOR_FIELD_NUMBER = 8;
        private int playerColor_;
        @Override
        public int getPlayerColor() {
            return playerColor_;
        }
        private void setPlayerColor(int value) {

            playerColor_ = value;
        }
        private void clearPlayerColor() {

            playerColor_ = 0;
        }

        public static final int USERSCORE_FIELD_NUMBER = 9;
        private String userScore_;
        @Override
        public String getUserScore() {
            return userScore_;
        }
        @Override
        public ByteString
        getUserScoreBytes() {
            return ByteString.copyFromUtf8(userScore_);
        }
        private void setUserScore(
                String value) {
            value.getClass();
            userScore_ = value;
        }
        private void clearUserScore() {

            userScore_ = getDefaultInstance().getUserScore();
        }
        private void setUserScoreBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            userScore_ = value.toStringUtf8();

        }

        public static EndPoint parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static EndPoint parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static EndPoint parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static EndPoint parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static EndPoint parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static EndPoint parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static EndPoint parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static EndPoint parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static EndPoint parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static EndPoint parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EndPoint parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EndPoint parseFrom(ByteBuffer data,
                                         ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(EndPoint prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        EndPoint, Builder> implements
                EndPointOrBuilder {
            // Construct using com.zenledor.core.util.lib.nearby.GameMessages.EndPoint.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public String getEndPointId() {
                return instance.getEndPointId();
            }
            @Override
            public ByteString
            getEndPointIdBytes() {
                return instance.getEndPointIdBytes();
            }
            public Builder setEndPointId(
                    String value) {
                copyOnWrite();
                instance.setEndPointId(value);
                return this;
            }
            public Builder clearEndPointId() {
                copyOnWrite();
                instance.clearEndPointId();
                return this;
            }
            public Builder setEndPointIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setEndPointIdBytes(value);
                return this;
            }

            @Override
            public String getEndPointName() {
                return instance.getEndPointName();
            }
            @Override
            public ByteString
            getEndPointNameBytes() {
                return instance.getEndPointNameBytes();
            }
            public Builder setEndPointName(
                    String value) {
                copyOnWrite();
                instance.setEndPointName(value);
                return this;
            }
            public Builder clearEndPointName() {
                copyOnWrite();
                instance.clearEndPointName();
                return this;
            }
            public Builder setEndPointNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setEndPointNameBytes(value);
                return this;
            }

            @Override
            public String getImagePath() {
                return instance.getImagePath();
            }
            @Override
            public ByteString
            getImagePathBytes() {
                return instance.getImagePathBytes();
            }
            public Builder setImagePath(
                    String value) {
                copyOnWrite();
                instance.setImagePath(value);
                return this;
            }
            public Builder clearImagePath() {
                copyOnWrite();
                instance.clearImagePath();
                return this;
            }
            public Builder setImagePathBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setImagePathBytes(value);
                return this;
            }

            @Override
            public int getPlayerType() {
                return instance.getPlayerType();
            }
            public Builder setPlayerType(int value) {
                copyOnWrite();
                instance.setPlayerType(value);
                return this;
            }
            public Builder clearPlayerType() {
                copyOnWrite();
                instance.clearPlayerType();
                return this;
            }

            @Override
            public String getUserId() {
                return instance.getUserId();
            }
            @Override
            public ByteString
            getUserIdBytes() {
                return instance.getUserIdBytes();
            }
            public Builder setUserId(
                    String value) {
                copyOnWrite();
                instance.setUserId(value);
                return this;
            }
            public Builder clearUserId() {
                copyOnWrite();
                instance.clearUserId();
                return this;
            }
            public Builder setUserIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setUserIdBytes(value);
                return this;
            }

            @Override
            public int getPlayerPosition() {
                return instance.getPlayerPosition();
            }
            public Builder setPlayerPosition(int value) {
                copyOnWrite();
                instance.setPlayerPosition(value);
                return this;
            }
            public Builder clearPlayerPosition() {
                copyOnWrite();
                instance.clearPlayerPosition();
                return this;
            }

            @Override
            public int getPlayerColor() {
                return instance.getPlayerColor();
            }
            public Builder setPlayerColor(int value) {
                copyOnWrite();
                instance.setPlayerColor(value);
                return this;
            }
            public Builder clearPlayerColor() {
                copyOnWrite();
                instance.clearPlayerColor();
                return this;
            }

            @Override
            public String getUserScore() {
                return instance.getUserScore();
            }
            @Override
            public ByteString
            getUserScoreBytes() {
                return instance.getUserScoreBytes();
            }
            public Builder setUserScore(
                    String value) {
                copyOnWrite();
                instance.setUserScore(value);
                return this;
            }
            public Builder clearUserScore() {
                copyOnWrite();
                instance.clearUserScore();
                return this;
            }
            public Builder setUserScoreBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setUserScoreBytes(value);
                return this;
            }
        }
        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new EndPoint();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "endPointId_",
                            "endPointName_",
                            "imagePath_",
                            "playerType_",
                            "userId_",
                            "playerPosition_",
                            "playerColor_",
                            "userScore_",
                    };
                    // Encoded field layout read by the protobuf lite runtime
                    String info =
                            "\u0000\b\u0000\u0000\u0001\t\b\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                                    "\u0003\u0208\u0005\u0004\u0006\u0208\u0007\u0004\b\u0004\t\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<EndPoint> parser = PARSER;
                    if (parser == null) {
                        synchronized (EndPoint.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<EndPoint>(
                                                DEFAULT_INSTANCE);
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
            }
            throw new UnsupportedOperationException();
        }


        private static final EndPoint DEFAULT_INSTANCE;
        static {
            EndPoint defaultInstance = new EndPoint();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    EndPoint.class, defaultInstance);
        }

        public static EndPoint getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<EndPoint> PARSER;

        public static com.google.protobuf.Parser<EndPoint> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ImageFilenamePacketOrBuilder extends
            MessageLiteOrBuilder {

        String getImageName();
        ByteString
        getImageNameBytes();
    }

    public static final class ImageFilenamePacket extends
            GeneratedMessageLite<
                    ImageFilenamePacket, ImageFilenamePacket.Builder> implements
            ImageFilenamePacketOrBuilder {
        private ImageFilenamePacket() {
            imageName_ = "";
        }
        public static final int IMAGENAME_FIELD_NUMBER = 1;
        private String imageName_;
        @Override
        public String getImageName() {
            return imageName_;
        }
        @Override
        public ByteString
        getImageNameBytes() {
            return ByteString.copyFromUtf8(imageName_);
        }
        private void setImageName(
                String value) {
            value.getClass();
            imageName_ = value;
        }
        private void clearImageName() {

            imageName_ = getDefaultInstance().getImageName();
        }
        private void setImageNameBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            imageName_ = value.toStringUtf8();

        }

        public static ImageFilenamePacket parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ImageFilenamePacket parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ImageFilenamePacket parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ImageFilenamePacket parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ImageFilenamePacket parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ImageFilenamePacket parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ImageFilenamePacket parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ImageFilenamePacket parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ImageFilenamePacket parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ImageFilenamePacket parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ImageFilenamePacket parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ImageFilenamePacket parseFrom(ByteBuffer data,
                                                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(ImageFilenamePacket prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ImageFilenamePacket, Builder> implements
                ImageFilenamePacketOrBuilder {
            // Construct using com.zenledor.core.util.lib.nearby.GameMessages.ImageFilenamePacket.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public String getImageName() {
                return instance.getImageName();
            }
            @Override
            public ByteString
            getImageNameBytes() {
                return instance.getImageNameBytes();
            }
            public Builder setImageName(
                    String value) {
                copyOnWrite();
                instance.setImageName(value);
                return this;
            }
            public Builder clearImageName() {
                copyOnWrite();
                instance.clearImageName();
                return this;
            }
            public Builder setImageNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setImageNameBytes(value);
                return this;
            }
        }
        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ImageFilenamePacket();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "imageName_",
                    };
                    // Encoded field layout read by the protobuf lite runtime
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<ImageFilenamePacket> parser = PARSER;
                    if (parser == null) {
                        synchronized (ImageFilenamePacket.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<ImageFilenamePacket>(
                                                DEFAULT_INSTANCE);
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
            }
            throw new UnsupportedOperationException();
        }


        private static final ImageFilenamePacket DEFAULT_INSTANCE;
        static {
            ImageFilenamePacket defaultInstance = new ImageFilenamePacket();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    ImageFilenamePacket.class, defaultInstance);
        }

        public static ImageFilenamePacket getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<ImageFilenamePacket> PARSER;

        public static com.google.protobuf.Parser<ImageFilenamePacket> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameSettingsPacketOrBuilder extends
            MessageLiteOrBuilder {

        int getGameModeValue();
        GameSettingsPacket.GameMode getGameMode();
    }

    public static final class GameSettingsPacket extends
            GeneratedMessageLite<
                    GameSettingsPacket, GameSettingsPacket.Builder> implements
            GameSettingsPacketOrBuilder {
        private GameSettingsPacket() {
            gameMode_ = 0;
        }

        public enum GameMode
                implements Internal.EnumLite {
            TWO_PLAYERS(0),
            THREE_PLAYERS(1),
            FOUR_PLAYERS(2),
            UNRECOGNIZED(-1),
            ;

            public static final int TWO_PLAYERS_VALUE = 0;
            public static final int THREE_PLAYERS_VALUE = 1;
            public static final int FOUR_PLAYERS_VALUE = 2;


            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new java.lang.IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static GameMode valueOf(int value) {
                return forNumber(value);
            }

            public static GameMode forNumber(int value) {
                switch (value) {
                    case 0: return TWO_PLAYERS;
                    case 1: return THREE_PLAYERS;
                    case 2: return FOUR_PLAYERS;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<GameMode>
            internalGetValueMap() {
                return internalValueMap;
            }
            private static final Internal.EnumLiteMap<
                    GameMode> internalValueMap =
                    new Internal.EnumLiteMap<GameMode>() {
                        @Override
                        public GameMode findValueByNumber(int number) {
                            return GameMode.forNumber(number);
                        }
                    };

            public static Internal.EnumVerifier
            internalGetVerifier() {
                return GameModeVerifier.INSTANCE;
            }

            private static final class GameModeVerifier implements
                    Internal.EnumVerifier {
                static final Internal.EnumVerifier           INSTANCE = new GameModeVerifier();
                @Override
                public boolean isInRange(int number) {
                    return GameMode.forNumber(number) != null;
                }
            };

            private final int value;

            private GameMode(int value) {
                this.value = value;
            }
        }

        public static final int GAMEMODE_FIELD_NUMBER = 1;
        private int gameMode_;
        @Override
        public int getGameModeValue() {
            return gameMode_;
        }
        private void setGameModeValue(int value) {
            gameMode_ = value;
        }
        @Override
        public GameMode getGameMode() {
            GameMode result = GameMode.forNumber(gameMode_);
            return result == null ? GameMode.UNRECOGNIZED : result;
        }
        private void setGameMode(GameMode value) {
            gameMode_ = value.getNumber();

        }
        private void clearGameMode() {

            gameMode_ = 0;
        }

        public static GameSettingsPacket parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static GameSettingsPacket parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static GameSettingsPacket parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static GameSettingsPacket parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static GameSettingsPacket parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static GameSettingsPacket parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static GameSettingsPacket parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static GameSettingsPacket parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static GameSettingsPacket parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static GameSettingsPacket parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameSettingsPacket parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameSettingsPacket parseFrom(ByteBuffer data,
                                                   ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(GameSettingsPacket prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        GameSettingsPacket, Builder> implements
                GameSettingsPacketOrBuilder {
            // Construct using com.zenledor.core.util.lib.nearby.GameMessages.GameSettingsPacket.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public int getGameModeValue() {
                return instance.getGameModeValue();
            }
            public Builder setGameModeValue(int value) {
                copyOnWrite();
                instance.setGameModeValue(value);
                return this;
            }
            @Override
            public GameMode getGameMode() {
                return instance.getGameMode();
            }
            public Builder setGameMode(GameMode value) {
                copyOnWrite();
                instance.setGameMode(value);
                return this;
            }
            public Builder clearGameMode() {
                copyOnWrite();
                instance.clearGameMode();
                return this;
            }
        }
        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GameSettingsPacket();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "gameMode_",
                    };
                    // Encoded field layout read by the protobuf lite runtime
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<GameSettingsPacket> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameSettingsPacket.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<GameSettingsPacket>(
                                                DEFAULT_INSTANCE);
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
            }
            throw new UnsupportedOperationException();
        }


        private static final GameSettingsPacket DEFAULT_INSTANCE;
        static {
            GameSettingsPacket defaultInstance = new GameSettingsPacket();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    GameSettingsPacket.class, defaultInstance);
        }

        public static GameSettingsPacket getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<GameSettingsPacket> PARSER;

        public static com.google.protobuf.Parser<GameSettingsPacket> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameDataPacketOrBuilder extends
            MessageLiteOrBuilder {

        String getData();
        ByteString
        getDataBytes();

        int getDataTypeValue();
        GameDataPacket.DataType getDataType();
    }

    public static final class GameDataPacket extends
            GeneratedMessageLite<
                    GameDataPacket, GameDataPacket.Builder> implements
            GameDataPacketOrBuilder {
        private GameDataPacket() {
            data_ = "";
            dataType_ = 0;
        }

        public enum DataType
                implements Internal.EnumLite {
            GAME_INFO(0),
            GAME_ACTION(1),
            UNRECOGNIZED(-1),
            ;

            public static final int GAME_INFO_VALUE = 0;
            public static final int GAME_ACTION_VALUE = 1;


            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new java.lang.IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static DataType valueOf(int value) {
                return forNumber(value);
            }

            public static DataType forNumber(int value) {
                switch (value) {
                    case 0: return GAME_INFO;
                    case 1: return GAME_ACTION;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<DataType>
            internalGetValueMap() {
                return internalValueMap;
            }
            private static final Internal.EnumLiteMap<
                    DataType> internalValueMap =
                    new Internal.EnumLiteMap<DataType>() {
                        @Override
                        public DataType findValueByNumber(int number) {
                            return DataType.forNumber(number);
                        }
                    };

            public static Internal.EnumVerifier
            internalGetVerifier() {
                return DataTypeVerifier.INSTANCE;
            }

            private static final class DataTypeVerifier implements
                    Internal.EnumVerifier {
                static final Internal.EnumVerifier           INSTANCE = new DataTypeVerifier();
                @Override
                public boolean isInRange(int number) {
                    return DataType.forNumber(number) != null;
                }
            };

            private final int value;

            private DataType(int value) {
                this.value = value;
            }
        }

        public static final int DATA_FIELD_NUMBER = 1;
        private String data_;
        @Override
        public String getData() {
            return data_;
        }
        @Override
        public ByteString
        getDataBytes() {
            return ByteString.copyFromUtf8(data_);
        }
        private void setData(
                String value) {
            value.getClass();
            data_ = value;
        }
        private void clearData() {

            data_ = getDefaultInstance().getData();
        }
        private void setDataBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            data_ = value.toStringUtf8();

        }

        public static final int DATATYPE_FIELD_NUMBER = 2;
        private int dataType_;
        @Override
        public int getDataTypeValue() {
            return dataType_;
        }
        private void setDataTypeValue(int value) {
            dataType_ = value;
        }
        @Override
        public DataType getDataType() {
            DataType result = DataType.forNumber(dataType_);
            return result == null ? DataType.UNRECOGNIZED : result;
        }
        private void setDataType(DataType value) {
            dataType_ = value.getNumber();

        }
        private void clearDataType() {

            dataType_ = 0;
        }

        public static GameDataPacket parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static GameDataPacket parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static GameDataPacket parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static GameDataPacket parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static GameDataPacket parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static GameDataPacket parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static GameDataPacket parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static GameDataPacket parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static GameDataPacket parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static GameDataPacket parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameDataPacket parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameDataPacket parseFrom(ByteBuffer data,
                                               ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(GameDataPacket prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        GameDataPacket, Builder> implements
                GameDataPacketOrBuilder {
            // Construct using com.zenledor.core.util.lib.nearby.GameMessages.GameDataPacket.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public String getData() {
                return instance.getData();
            }
            @Override
            public ByteString
            getDataBytes() {
                return instance.getDataBytes();
            }
            public Builder setData(
                    String value) {
                copyOnWrite();
                instance.setData(value);
                return this;
            }
            public Builder clearData() {
                copyOnWrite();
                instance.clearData();
                return this;
            }
            public Builder setDataBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setDataBytes(value);
                return this;
            }

            @Override
            public int getDataTypeValue() {
                return instance.getDataTypeValue();
            }
            public Builder setDataTypeValue(int value) {
                copyOnWrite();
                instance.setDataTypeValue(value);
                return this;
            }
            @Override
            public DataType getDataType() {
                return instance.getDataType();
            }
            public Builder setDataType(DataType value) {
                copyOnWrite();
                instance.setDataType(value);
                return this;
            }
            public Builder clearDataType() {
                copyOnWrite();
                instance.clearDataType();
                return this;
            }
        }
        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GameDataPacket();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "data_",
                            "dataType_",
                    };
                    // Encoded field layout read by the protobuf lite runtime
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208" +
                                    "\u0002\f";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<GameDataPacket> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameDataPacket.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<GameDataPacket>(
                                                DEFAULT_INSTANCE);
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
            }
            throw new UnsupportedOperationException();
        }


        private static final GameDataPacket DEFAULT_INSTANCE;
        static {
            GameDataPacket defaultInstance = new GameDataPacket();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    GameDataPacket.class, defaultInstance);
        }

        public static GameDataPacket getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<GameDataPacket> PARSER;

        public static com.google.protobuf.Parser<GameDataPacket> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public enum PacketType
            implements Internal.EnumLite {
        INVITATION_DATA(0),
        USER_DATA(1),
        GAME_SETTINGS(2),
        GAME_DATA(3),
        UNRECOGNIZED(-1),
        ;

        public static final int INVITATION_DATA_VALUE = 0;
        public static final int USER_DATA_VALUE = 1;
        public static final int GAME_SETTINGS_VALUE = 2;
        public static final int GAME_DATA_VALUE = 3;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static PacketType valueOf(int value) {
            return forNumber(value);
        }

        public static PacketType forNumber(int value) {
            switch (value) {
                case 0: return INVITATION_DATA;
                case 1: return USER_DATA;
                case 2: return GAME_SETTINGS;
                case 3: return GAME_DATA;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<PacketType>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                PacketType> internalValueMap =
                new Internal.EnumLiteMap<PacketType>() {
                    @Override
                    public PacketType findValueByNumber(int number) {
                        return PacketType.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return PacketTypeVerifier.INSTANCE;
        }

        private static final class PacketTypeVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier           INSTANCE = new PacketTypeVerifier();
            @Override
            public boolean isInRange(int number) {
                return PacketType.forNumber(number) != null;
            }
        };

        private final int value;

        private PacketType(int value) {
            this.value = value;
        }
    }

    public enum PlayerType
            implements Internal.EnumLite {
        HUMAN(0),
        BOT(1),
        UNRECOGNIZED(-1),
        ;

        public static final int HUMAN_VALUE = 0;
        public static final int BOT_VALUE = 1;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static PlayerType valueOf(int value) {
            return forNumber(value);
        }

        public static PlayerType forNumber(int value) {
            switch (value) {
                case 0: return HUMAN;
                case 1: return BOT;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<PlayerType>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                PlayerType> internalValueMap =
                new Internal.EnumLiteMap<PlayerType>() {
                    @Override
                    public PlayerType findValueByNumber(int number) {
                        return PlayerType.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return PlayerTypeVerifier.INSTANCE;
        }

        private static final class PlayerTypeVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier           INSTANCE = new PlayerTypeVerifier();
            @Override
            public boolean isInRange(int number) {
                return PlayerType.forNumber(number) != null;
            }
        };

        private final int value;

        private PlayerType(int value) {
            this.value = value;
        }
    }
}
