/*
 * Gathers many one-method callbacks in a single class: key and parameter parsing from protobuf
 * serializations, setting lookups, lifecycle calls on targets, MAC creation, a subtitle factory
 * that supports no format, and binder-to-interface conversion. The final type field, set once by a
 * constructor, picks the branch taken by getSettingValue, release and parseParameters, and the
 * other methods ignore it. Instances hold no other state; ImageReaderContext.NOOP is one, with
 * type 0. A type that a switch does not list falls to that switch's default branch rather than
 * failing.
 */
package image.decode;

import android.os.IBinder;
import android.os.IInterface;

import marker.ConstructorMarker;

import task.Resettable;

import concurrent.Dispatch;

import app.core.SubtitleParserFactory;
import app.core.KeyPrimitive;
import app.core.CloseableListener;
import app.core.KmsEnvelopeKeys;
import app.core.KmsEnvelopeAeadKeyProto;
import app.core.ProtoKeySerialization;
import app.core.SubtitleParser;
import app.core.ProtoParametersSerialization;
import app.core.ExtensionRegistry;
import app.core.ProtoParseException;
import app.core.PendingListener;
import app.core.KmsEnvelopeAeadSerialization;
import app.core.EngineFactory;
import app.core.Serialization;
import app.core.AesEaxParametersBuilder;
import app.core.ProtoRuntime;
import app.core.ExecutorHolder;
import app.core.Refreshable;
import app.core.CryptoKey;
import app.core.ResumableTask;
import app.core.OfflineUtilsCreatorProxy;
import app.core.ProtoKeyConverter;
import app.core.OfflineUtilsStub;
import app.core.AesEaxKeyFormat;
import app.core.MediaSource;
import app.core.Startable;
import app.core.OfflineUtilsCreator;
import app.core.MediaEvent;
import app.core.EventAction;
import app.core.ParametersParser;
import app.core.KeyParser;
import app.core.AesEaxSerialization;
import app.core.RegistryHandle;
import app.core.AesCmacParametersBuilder;
import app.core.ProtoBytes;
import app.core.DispatchRunnable;
import app.core.ObjectConsumer;
import app.core.Invalidatable;
import app.core.SecurityOperation;
import app.core.TrackFormat;
import app.core.AesCmacKeyFormat;
import app.core.BinderFunction;
import app.core.ListenerAction;
import app.core.PrimitiveKey;
import app.core.TaskAction;
import app.core.KeyParameters;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.List;
import java.util.Objects;

import javax.crypto.Mac;

import flags.ClientFlagValues;
import flags.UploadFlags;
import flags.ClientFlags;
import flags.UploadFlagValues;
import flags.ServiceFlagValues;
import flags.ServiceFlags;
import flags.ConfigFlagValues;
import flags.ConfigFlags;

import function.LongTransform;

import settings.SettingKeys;
import settings.SettingSupplier;

import callback.ReleaseCallback;

public final class ProtoKeyAdapter implements Resettable, EngineFactory, SubtitleParserFactory, ListenerAction, EventAction, ReleaseCallback, TaskAction, KeyParser, ParametersParser, SecurityOperation, BinderFunction, ObjectConsumer, SettingSupplier, LongTransform {
  /**
   * Fixed at construction, so a given instance takes the same branch in each type switch on every
   * call.
   */
  public final int type;

  /**
   * Type 20 is listed in no switch, so for example getSettingValue returns the config fallback
   * value and parseParameters parses AES-CMAC parameters.
   */
  public ProtoKeyAdapter() {
    this.type = 20;
  }

  @Override
  public final Object getSettingValue() {
    // Types 24 to 28 each read one flag supplier; any other type, including 0 and 20, returns the
    // config flags' fallback value.
    switch (this.type) {
      case 24:
        {
          List keys = SettingKeys.ALL;
          return ((ServiceFlagValues) ServiceFlags.SUPPLIER.get()).value();
        }
      case 25:
        {
          List keys = SettingKeys.ALL;
          return ((ClientFlagValues) ClientFlags.SUPPLIER.get()).value();
        }
      case 26:
        {
          List keys = SettingKeys.ALL;
          return ((ConfigFlagValues) ConfigFlags.SUPPLIER.get()).primaryValue();
        }
      case 27:
        {
          List keys = SettingKeys.ALL;
          return ((UploadFlagValues) UploadFlags.SUPPLIER.get()).value();
        }
      case 28:
        {
          List keys = SettingKeys.ALL;
          // The long is narrowed with a plain int cast, so out-of-range values wrap instead of
          // failing; for example 4294967297L becomes 1.
          return (int) ((ConfigFlagValues) ConfigFlags.SUPPLIER.get()).longValue();
        }
      default:
        {
          List keys = SettingKeys.ALL;
          return ((ConfigFlagValues) ConfigFlags.SUPPLIER.get()).fallbackValue();
        }
    }
  }

  @Override
  public final CryptoKey parseKey(Serialization serialization) throws GeneralSecurityException {
    ProtoKeySerialization keySerialization = (ProtoKeySerialization) serialization;
    RegistryHandle handle = KmsEnvelopeAeadSerialization.HANDLE;
    if (!keySerialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
      throw new IllegalArgumentException("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseKey");
    }
    try {
      if (false) {
        throw (ProtoParseException) null;
      }
      ProtoBytes value = keySerialization.value;
      ExtensionRegistry emptyRegistry = ExtensionRegistry.EMPTY;
      ProtoRuntime runtime = ProtoRuntime.INSTANCE;
      // Parses with the generated extension registry; a ProtoParseException is rethrown below as
      // GeneralSecurityException with the cause attached.
      KmsEnvelopeAeadKeyProto keyProto = KmsEnvelopeAeadKeyProto.parseFrom(value, ExtensionRegistry.GENERATED);
      // Only version 0 is accepted, and the error message embeds the whole parsed proto.
      if (keyProto.getVersion() != 0) {
        throw new GeneralSecurityException("KmsEnvelopeAeadKeys are only accepted with version 0, got " + keyProto);
      }
      // Parameters combine the proto params with the serialization's output prefix type, and the
      // id requirement is passed through as stored.
      return KmsEnvelopeKeys.create(
          KmsEnvelopeAeadSerialization.toParameters(keyProto.getParams(), keySerialization.outputPrefixType),
          keySerialization.idRequirement);
    } catch (ProtoParseException exception) {
      throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKey failed: ", exception);
    }
  }

  @Override
  public final Object asOfflineUtils(Object binder) {
    int code = OfflineUtilsStub.CODE;
    OfflineUtilsCreator creator;
    if (binder == null) {
      creator = null;
    } else {
      // queryLocalInterface returns an object only for a binder in this process registered under
      // this descriptor. For a remote binder, or a local object of another interface, the binder
      // is wrapped in a proxy instead.
      IInterface iInterface = ((IBinder) binder)
          .queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
      creator = iInterface instanceof OfflineUtilsCreator
          ? (OfflineUtilsCreator) iInterface
          : new OfflineUtilsCreatorProxy((IBinder) binder);
    }
    return creator;
  }

  /**
   * Any int is accepted; a value not listed in a switch takes that switch's default branch.
   */
  public ProtoKeyAdapter(int type) {
    this.type = type;
  }

  @Override
  public final void release(Object target) {
    switch (this.type) {
      case 5:
        {
          ExecutorHolder holder = (ExecutorHolder) target;
          // Fails fast with NullPointerException before the executor field is read.
          Objects.requireNonNull(holder);
          DispatchRunnable runnable = new DispatchRunnable(12);
          // The runnable goes to the holder's executor rather than running on the calling thread.
          Dispatch.post(holder.executor, runnable);
          return;
        }
      // Type 6, like type 18 and the default, only casts the target and returns.
      case 6:
        {
          PendingListener listener = (PendingListener) target;
          return;
        }
      case 7:
        ((Startable) target).start();
        return;
      case 8:
        ((CloseableListener) target).onClosed();
        return;
      case 9:
        ((ResumableTask) target).resume();
        return;
      case 11:
        ((Refreshable) target).refresh();
        return;
      case 12:
        ((Invalidatable) target).invalidate();
        return;
      case 18:
        {
          MediaEvent event = (MediaEvent) target;
          return;
        }
      default:
        {
          MediaEvent event = (MediaEvent) target;
          return;
        }
    }
  }

  /**
   * The marker is ignored and only the type is stored; ImageReaderContext.NOOP is built with this
   * form.
   */
  public ProtoKeyAdapter(int type, ConstructorMarker marker) {
    this.type = type;
  }

  /**
   * Both arguments are ignored; type 18 makes release cast its target to MediaEvent and do nothing
   * else.
   */
  public ProtoKeyAdapter(MediaSource source, float value) {
    this.type = 18;
  }

  /**
   * Arguments are ignored; type 19 is listed in no switch, so every type-dependent method takes
   * its default branch.
   */
  public ProtoKeyAdapter(MediaSource source, long value, int index) {
    this.type = 19;
  }

  @Override
  public final KeyParameters parseParameters(Serialization serialization) throws GeneralSecurityException {
    switch (this.type) {
      case 14:
        {
          ProtoParametersSerialization parametersSerialization = (ProtoParametersSerialization) serialization;
          RegistryHandle handle = AesEaxSerialization.HANDLE;
          if (!parametersSerialization.keyTemplate.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesEaxProtoSerialization.parseParameters: "
                .concat(String.valueOf(parametersSerialization.keyTemplate.getTypeUrl())));
          }
          AesEaxKeyFormat keyFormat;
          try {
            if (false) {
              throw (ProtoParseException) null;
            }
            ProtoBytes value = parametersSerialization.keyTemplate.getValue();
            ExtensionRegistry emptyRegistry = ExtensionRegistry.EMPTY;
            ProtoRuntime runtime = ProtoRuntime.INSTANCE;
            keyFormat = AesEaxKeyFormat.parseFrom(value, ExtensionRegistry.GENERATED);
          } catch (ProtoParseException exception) {
            throw new GeneralSecurityException("Parsing AesEaxParameters failed: ", exception);
          }
          // Key size and IV size come from the proto, but unlike the CMAC branch the tag size is
          // not read from it and is left to the builder's default.
          AesEaxParametersBuilder builder = new AesEaxParametersBuilder();
          builder.setKeySize(keyFormat.getKeySize());
          builder.setIvSize(keyFormat.getParams().getIvSize());
          builder.useDefaultTagSize();
          builder.variant = AesEaxSerialization.toOutputPrefix(parametersSerialization.keyTemplate.getOutputPrefixType());
          return builder.build();
        }
      default:
        {
          ProtoParametersSerialization parametersSerialization = (ProtoParametersSerialization) serialization;
          RegistryHandle handle = ProtoKeyConverter.HANDLE;
          if (!parametersSerialization.keyTemplate.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesCmacProtoSerialization.parseParameters: "
                .concat(String.valueOf(parametersSerialization.keyTemplate.getTypeUrl())));
          }
          AesCmacKeyFormat keyFormat;
          try {
            if (false) {
              throw (ProtoParseException) null;
            }
            ProtoBytes value = parametersSerialization.keyTemplate.getValue();
            ExtensionRegistry emptyRegistry = ExtensionRegistry.EMPTY;
            ProtoRuntime runtime = ProtoRuntime.INSTANCE;
            keyFormat = AesCmacKeyFormat.parseFrom(value, ExtensionRegistry.GENERATED);
          } catch (ProtoParseException exception) {
            throw new GeneralSecurityException("Parsing AesCmacParameters failed: ", exception);
          }
          // Key size and tag size both come from the proto, and the variant is mapped from the
          // template's output prefix type.
          AesCmacParametersBuilder builder = new AesCmacParametersBuilder();
          builder.setKeySize(keyFormat.getKeySize());
          builder.setTagSize(keyFormat.getParams().getTagSize());
          builder.variant = ProtoKeyConverter.parseOutputPrefix(parametersSerialization.keyTemplate.getOutputPrefixType());
          return builder.build();
        }
    }
  }

  @Override
  public final void reset() {}

  @Override
  public final Object getMac(String algorithm, Provider provider) throws NoSuchAlgorithmException {
    // With a null provider the JCA picks the most preferred installed provider for the algorithm;
    // otherwise the given provider must supply it or NoSuchAlgorithmException is thrown.
    return (provider == null) ? Mac.getInstance(algorithm) : Mac.getInstance(algorithm, provider);
  }

  @Override
  public final boolean supportsFormat(TrackFormat format) {
    return false;
  }

  @Override
  public final SubtitleParser createParser(TrackFormat format) {
    // Thrown for every format, null included.
    throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
  }

  @Override
  public final Object deriveKey(CryptoKey key) throws GeneralSecurityException {
    // A key that is not a PrimitiveKey fails here with ClassCastException before any wrapping.
    PrimitiveKey primitiveKey = (PrimitiveKey) key;
    return new KeyPrimitive(primitiveKey);
  }

  @Override
  public final int getSupportedFormatCount(TrackFormat format) {
    return 1;
  }

  @Override
  public final long identity(long value) {
    return value;
  }
}
