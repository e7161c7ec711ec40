/*
 * Bundles unrelated callbacks into one class, with a kind number set at construction choosing what
 * apply does. Kind 1 makes apply wrap a throwable in a database-open timeout exception. Every
 * other kind, including the shared instances built with 0, 3 and 4, makes apply report whether a
 * cursor has rows. The remaining methods ignore kind: a classifies the device from its system
 * features, the consent callback logs failures, and b parses one JSON object into a built record.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.util.JsonReader;
import android.util.Log;

import androidx.fragment.app.z0_2;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import java.io.IOException;
import java.util.Objects;

public final class MultiHandler implements ConsentInformation.OnConsentInfoUpdateFailureListener, s4.w_2.a_2, qb.f_2.a_2, q9.b_2.a_2 {
  public static final MultiHandler DEFAULT = new MultiHandler(0);
  public static final MultiHandler TIMEOUT_ERROR_MAPPER = new MultiHandler(1);
  public static final MultiHandler CURSOR_NON_EMPTY_CHECKER = new MultiHandler(3);
  public static final MultiHandler DEVICE_TYPE_DETECTOR = new MultiHandler(4);

  public final int kind;

  public MultiHandler (int kind) {
    this.kind = kind;
  }

  /**
   * Checks television, watch, automotive and then embedded, and returns tv, watch, auto or
   * embedded for the first feature found, so a device reporting several gets only the earliest in
   * that order. The empty string means none matched.
   */
  @Override
  public final String a(Object obj) {
      final Context context = (Context) obj;
      String deviceType = "";

      int sdkInt = Build.VERSION.SDK_INT;

      PackageManager packageManager = context.getPackageManager();

      boolean hasFeature = packageManager.hasSystemFeature("android.hardware.type.television");

      if (hasFeature) {
        deviceType = "tv";
      } else {
        packageManager = context.getPackageManager();
        hasFeature = packageManager.hasSystemFeature("android.hardware.type.watch");

        if (hasFeature) {
          deviceType = "watch";
        } else {
          packageManager = context.getPackageManager();
          hasFeature = packageManager.hasSystemFeature("android.hardware.type.automotive");

          if (hasFeature) {
            deviceType = "auto";
          } else if (sdkInt >= 26) {
            packageManager = context.getPackageManager();
            hasFeature = packageManager.hasSystemFeature("android.hardware.type.embedded");
            if (hasFeature) {
              deviceType = "embedded";
            }
          }
        }
      }
      return deviceType;
  }

  /**
   * Logs the error code and text at warn level as "code: text". For example, code 3 and message
   * "busy" log "3: busy".
   */
  @Override
  public final void onConsentInfoUpdateFailure(FormError error) {
      Object[] args = new Object[2];
      args[0] = Integer.valueOf(error.getErrorCode());
      args[1] = error.getMessage();
      Log.w("ContentValues", String.format("%s: %s", args));
  }

  @Override
  public final Object apply(Object obj) {
      // Kind 1 never returns normally: it throws with the incoming throwable as the cause. Any
      // other kind returns a boxed Boolean, for example false for a cursor with 0 rows and true
      // for 1 or more.
      switch (this.kind) {
          case 1: {
              Throwable cause = (Throwable) obj;
              throw new t4.a_2("Timed out while trying to open db.", cause);
          }
          default: {
              Cursor cursor = (Cursor) obj;

              int count = cursor.getCount();

              if (count > 0) {
                return true;
              } else {
                return false;
              }
          }
      }
  }

  /**
   * Reads the fields of one JSON object, in any order, into the builder: parameterKey goes to b,
   * parameterValue to c, templateVersion to d as a long, and the nested rolloutVariant object to
   * a. The reader must be at the start of an object and is left just after its matching end.
   */
  @Override
  public final Object b(JsonReader jsonReader) throws IOException {
    p9.w_2.a_2 builder = new p9.w_2.a_2();

    jsonReader.beginObject();

    while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        switch (name) {
            case "parameterKey": {
                String parameterKey = jsonReader.nextString();
                Objects.requireNonNull(parameterKey, "Null parameterKey");
                builder.b = parameterKey;
                continue;
            }
            case "templateVersion":
                builder.d = jsonReader.nextLong();
                continue;
            case "rolloutVariant": {
                // Inside the nested object only rolloutId and variantId are read and other keys
                // are skipped; if a key repeats, the later value wins.
                jsonReader.beginObject();
                String rolloutId = null;
                String variantId = null;

                while (jsonReader.hasNext()) {
                    String key = jsonReader.nextName();

                    if (key.equals("variantId")) {
                        variantId = jsonReader.nextString();
                        Objects.requireNonNull(variantId, "Null variantId");
                        continue;
                    } else if (!key.equals("rolloutId")) {
                        jsonReader.skipValue();
                        continue;
                    }
                    rolloutId = jsonReader.nextString();
                    Objects.requireNonNull(rolloutId, "Null rolloutId");
                }
                jsonReader.endObject();
                // Each absent id adds its name to the missing text; if either id is absent, an
                // IllegalStateException is thrown and builder.a stays as it was.
                String missing = "";
                if (rolloutId == null) {
                    missing = " rolloutId";
                }
                if (variantId == null) {
                    missing = z0_2.b(missing, " variantId");
                }

                if (missing.isEmpty()) {
                    builder.a = new p9.x_2(rolloutId, variantId);
                } else {
                    throw new IllegalStateException(z0_2.b("Missing required properties:", missing));
                }
                continue;
            }
            case "parameterValue": {
                String parameterValue = jsonReader.nextString();
                Objects.requireNonNull(parameterValue, "Null parameterValue");
                builder.c = parameterValue;
                continue;
            }
            default:
                // Unknown top-level keys are skipped, so extra fields in the input do not stop
                // parsing.
                jsonReader.skipValue();
                continue;
        }
    }
    jsonReader.endObject();

    return builder.a();
  }
}
