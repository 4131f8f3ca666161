/*
 * One class stands in for many unrelated roles: `kind` records which role an instance plays and
 * `value` holds that role's state, whose type differs per kind. Each constructor fixes both
 * fields. Each interface or helper method casts `value` to the type its role stores, so a method
 * works only on instances built for that role. Roles include profile-install results, font
 * provider queries, crash-report settings and breadcrumbs, analytics event forwarding, protobuf
 * group writing, JSON encoding and opening a launcher folder for a drop. Order matters in a few
 * places: breadcrumbs need `setListener` first, and group writes need the writer's back-reference
 * set by the `CodedWriter` constructor.
 */
package hype;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageInstaller;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.widget.TextView;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.android.launcher3.folder.Folder;
import com.android.launcher3.folder.FolderIcon;
import com.android.launcher3.folder.FolderPagedView;

import java.util.Collections;
import java.util.Objects;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import projekt.launcher.appprediction.LaunchedAppsLogger;

public class TaggedValue
implements ContentQuery, InstallResultListener, StatusCallback, AnalyticsEventReceiver,
    BreadcrumbSource, Provider, AlarmCallback, EventBundleListener {
  /**
   * Lookup used by the kind-2 constructor when the descriptor-based lookup cannot be loaded by
   * reflection.
   */
  public static final GeneratedInfoLookup fallback = new GeneratedInfoLookup(1);
  public static volatile TaggedValue instance;
  /**
   * Kind 1 holding nine floats; `toString` names any kind-1 instance "Bradford".
   */
  public static final TaggedValue BRADFORD =
      new TaggedValue(
          1,
          new float[] {
            0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f
          });
  public static final SharedDefaults defaultInstance = new SharedDefaults();
  public static String sharedTag;
  // Selects which of the merged roles this instance plays.
  public final int kind;
  /**
   * Runtime type depends on `kind`; a method given an instance of another kind fails its cast with
   * ClassCastException.
   */
  public Object value;

  /** Serializes an event name and its parameters as a JSON object string. */
  public static String eventToJson(String name, Bundle params) throws JSONException {
    JSONObject jsonObject = new JSONObject();
    JSONObject jsonParams = new JSONObject();
    for (String param : params.keySet()) {
      jsonParams.put(param, params.get(param));
    }
    jsonObject.put("name", name);
    jsonObject.put("parameters", jsonParams);
    return jsonObject.toString();
  }

  public TaggedValue(int kind, Object value) {
    this.kind = kind;
    this.value = value;
  }

  /**
   * Kind 18: each session is filed under its installer package name, with the map key cast to
   * String as the entry, so `sessions` must map String keys to SessionInfo values.
   */
  public TaggedValue(HashMap sessions) {
    this.kind = 18;
    StringMultimap installers = new StringMultimap();
    for (Map.Entry entry : (Set<Map.Entry>) sessions.entrySet()) {
      installers.put(((PackageInstaller.SessionInfo) entry.getValue()).getInstallerPackageName(),
          (String) entry.getKey());
    }
    this.value = installers;
  }

  public TaggedValue(boolean initial) {
    this.kind = 5;
    this.value = new AtomicBoolean(initial);
  }

  /**
   * Kind 23: every instance registers its own screen-off receiver, which is handed this instance;
   * `value` starts as a lazy wrapper around the supplier.
   */
  public TaggedValue(Context context) {
    this.kind = 23;
    DeferredSupplier supplier = new DeferredSupplier(9);
    this.value = new LazyValue(supplier);
    context.registerReceiver(new ScreenOffReceiver(this),
        new IntentFilter("android.intent.action.SCREEN_OFF"));
  }

  /**
   * Kind 20: the client is null when no provider matches the URI, and then `queryProvider` returns
   * null and `close` does nothing.
   */
  public TaggedValue(Context context, Uri uri) {
    this.kind = 20;
    this.value = context.getContentResolver().acquireUnstableContentProviderClient(uri);
  }

  public TaggedValue(TextView view) {
    this.kind = 17;
    this.value = new TextViewHelper(view);
  }

  public TaggedValue(FileStore store) {
    this.kind = 10;
    // Kind 10: the cached settings file lives in the store's files directory and is read back by
    // `readCachedSettings`.
    this.value = new File((File) store.filesDir, "com.crashlytics.settings.json");
  }

  public TaggedValue(CallbackOwner owner) {
    this.kind = 8;
    // Fails at construction on a null owner rather than later in `dispatchCallback`.
    Objects.requireNonNull(owner);
    this.value = owner;
  }

  public TaggedValue(CodedWriter writer) {
    this.kind = 12;
    ProtoChecks.checkNotNull(writer, "output");
    this.value = writer;
    // Back-reference that `writeMessage` passes to the schema, so nested fields are written
    // through this object.
    writer.wrapper = this;
  }

  /**
   * Version 3 selects one transform; any other version is logged and a default-values transform is
   * used instead. Either way `value` must be a MultiPurposeHandler.
   */
  public SettingsData parseSettings(JSONObject json) throws JSONException {
    int version = json.getInt("settings_version");
    SettingsTransform transform;
    if (version != 3) {
      Log.e("FirebaseCrashlytics",
          "Could not determine SettingsJsonTransform for settings version " + version
          + ". Using default settings values.", null);
      transform = new ColorConverter(6);
    } else {
      transform = new MultiPurposeHandler(1);
    }
    return transform.buildFromJson((MultiPurposeHandler) this.value, json);
  }

  /**
   * Maps the code to its name. Only codes 6, 7 and 8 are logged, with `data` cast to Throwable, so
   * `data` must be a Throwable or null for them; for example code 7 logs "RESULT_IO_EXCEPTION"
   * with its exception. Codes 9 and unknown codes get an empty name and are not logged. The code
   * is forwarded to the receiver in every case.
   */
  @Override
  public void onInstallResult(int code, Object data) {
    String message;
    switch (code) {
      case 1:
        message = "RESULT_INSTALL_SUCCESS";
        break;
      case 2:
        message = "RESULT_ALREADY_INSTALLED";
        break;
      case 3:
        message = "RESULT_UNSUPPORTED_ART_VERSION";
        break;
      case 4:
        message = "RESULT_NOT_WRITABLE";
        break;
      case 5:
        message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
        break;
      case 6:
        message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
        break;
      case 7:
        message = "RESULT_IO_EXCEPTION";
        break;
      case 8:
        message = "RESULT_PARSE_EXCEPTION";
        break;
      case 10:
        message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
        break;
      case 11:
        message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
        break;
      default:
        message = "";
        break;
    }

    // Only the failure codes carry a throwable.
    if (code == 6 || code == 7 || code == 8) {
      Log.e("ProfileInstaller", message, (Throwable) data);
    }

    ((ProfileInstallReceiver) this.value).setResultCode(code);
  }

  /**
   * Always declines the call.
   */
  public boolean onUnhandledCall(int first, int second, Bundle extras) {
    return false;
  }

  @Override
  public Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs) {
    ContentProviderClient client = (ContentProviderClient) this.value;
    if (client == null) {
      return null;
    }
    try {
      return client.query(uri, projection, "query = ?", selectionArgs, null, null);
    } catch (RemoteException e) {
      Log.w("FontsProvider", "Unable to query the content provider", e);
      return null;
    }
  }

  @Override
  public void dispatchCallback(StatusResult result) {
    CallbackOwner owner = (CallbackOwner) this.value;
    if (result.status == 0) {
      owner.deliver(null, owner.getHandler());
      return;
    }
    StatusListener listener = owner.listener;
    if (listener != null) {
      listener.onStatus(result);
    }
  }

  public AccessibilityNodeWrapper findItem(int id) {
    return null;
  }

  @Override
  public void onFragmentResult(String name, Bundle params) {
    BreadcrumbHandler handler = (BreadcrumbHandler) this.value;
    if (handler != null) {
      try {
        String breadcrumb = "$A$:" + eventToJson(name, params);
        CrashCore core = handler.core;
        long elapsed = System.currentTimeMillis() - core.startTime;
        ((ChainedExecutor) core.workerPool.commonExecutor)
            .submit(new BreadcrumbWriteTask(core, elapsed, breadcrumb));
      } catch (JSONException e) {
        Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
      }
    }
  }

  @Override
  public void setListener(BreadcrumbHandler handler) {
    this.value = handler;
  }

  public AccessibilityNodeWrapper lookupSlot(int id) {
    return null;
  }

  /**
   * Builds a fresh encoder context per call, so calls share only the config. Encode, finish, then
   * flush: output still buffered in the JSON writer is not yet in the StringWriter before the
   * flush.
   */
  public String toJson(Object object) {
    StringWriter writer = new StringWriter();
    try {
      JsonEncoderConfig config = (JsonEncoderConfig) this.value;
      JsonEncoderContext context = new JsonEncoderContext(writer, config.objectEncoders,
          config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
      context.encode(object);
      context.finish();
      context.jsonWriter.flush();
    } catch (IOException e) {
      // The result keeps whatever was written before the failure.
    }
    return writer.toString();
  }

  @Override
  public void close() {
    try {
      ContentProviderClient client = (ContentProviderClient) this.value;
      if (client != null) {
        if (client instanceof AutoCloseable) {
          ((AutoCloseable) client).close();
          return;
        }
        if (client instanceof ExecutorService) {
          ExecutorUtils.shutdown((ExecutorService) client);
          return;
        }
        client.release();
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @Override
  public Object get() {
    Context context = (Context) ((ContextHolder) this.value).heldValue;
    MultiPurposeHandler first = new MultiPurposeHandler(14);
    MultiPurposeHandler second = new MultiPurposeHandler(11);
    return new AnimationHolder(context, first, second, 8);
  }

  public void notifyEvent(int type, AccessibilityNodeWrapper node, String text, Bundle extras) {
  }

  @Override
  public void onAlarm() {
    FolderIcon folderIcon = (FolderIcon) this.value;
    Folder folder = folderIcon.folder;
    FolderPagedView pagedView = folder.content;
    int rank = pagedView.allocateRankForNewItem();
    // The copy lets the placeholder be inserted without touching the folder's own item list.
    ArrayList items = new ArrayList<>(pagedView.folder.getItemsInReadingOrder());
    // The null placeholder takes the allocated rank, so items at or after it shift one position.
    items.add(rank, null);
    pagedView.arrangeChildren(items.size(), items, false);
    pagedView.setCurrentPage(rank / pagedView.maxItemsPerPage);
    folder.emptyCellRank = rank;
    folder.isExternalDrag = true;
    folder.dragInProgress = true;
    folder.dragController.addDropTarget(folder);
    folderIcon.folder.animateOpen();
  }

  /**
   * Locking on the controller serializes concurrent crashes. The caller blocks until the crash
   * task finishes; a timeout while fetching settings is logged apart from other failures.
   */
  public void handleUncaughtException(SettingsSource settings, Thread thread, Throwable error) {
    CrashController controller = (CrashController) this.value;
    synchronized (controller) {
      Objects.toString(error);
      thread.getName();
      WorkerChecks.checkBackgroundThread();
      long timestamp = System.currentTimeMillis();
      ChainedFuture task = ((ChainedExecutor) controller.crashWorkers.commonExecutor)
          .submit(new UncaughtCrashTask(controller, timestamp, error, thread, settings));
      try {
        TaskAwait.await(task);
      } catch (TimeoutException e) {
        Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
      } catch (Exception e) {
        Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
      }
    }
  }

  /**
   * Returns null when the file is missing or on any read or parse failure; the stream is closed in
   * `finally` on every path.
   */
  public JSONObject readCachedSettings() {
    FileInputStream stream = null;
    try {
      File settingsFile = (File) this.value;
      if (!settingsFile.exists()) {
        return null;
      }
      stream = new FileInputStream(settingsFile);
      return new JSONObject(StreamUtils.readToString(stream));
    } catch (Exception e) {
      Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
      return null;
    } finally {
      StreamUtils.closeOrLog(stream, "Error while closing settings cache file.");
    }
  }

  @Override
  public void logCampaignEvent(Bundle bundle) {
    CampaignEventLogger logger = (CampaignEventLogger) this.value;
    if (!AnalyticsOrigins.blockedOrigins.contains("clx")
        && !AnalyticsOrigins.blockedEvents.contains("_ae")) {
      // Events carrying a reserved parameter are dropped.
      ParamList reservedParams = AnalyticsOrigins.reservedParams;
      int size = reservedParams.size;
      for (int index = 0; index < size; index++) {
        if (bundle.containsKey((String) reservedParams.get(index))) {
          return;
        }
      }

      if ("_cmp".equals("_ae")) {
        if (AnalyticsOrigins.blockedOrigins.contains("clx")) {
          return;
        }
        ParamList campaignParams = AnalyticsOrigins.reservedParams;
        int campaignSize = campaignParams.size;
        for (int index = 0; index < campaignSize; index++) {
          if (bundle.containsKey((String) campaignParams.get(index))) {
            return;
          }
        }
        switch ("clx") {
          case "fcm":
            bundle.putString("_cis", "fcm_integration");
            break;
          case "fdl":
            bundle.putString("_cis", "fdl_integration");
            break;
          case "fiam":
            bundle.putString("_cis", "fiam_integration");
            break;
          default:
            return;
        }
      }

      if ("clx".equals("clx") && "_ae".equals("_ae")) {
        bundle.putLong("_r", 1L);
      }
      logger.measurement.logEvent("clx", "_ae", bundle);
    }
  }

  /**
   * Writes the message as a protobuf group: a start-group tag (wire type 3), the body through the
   * wrapper, then an end-group tag (wire type 4) with the same field number.
   */
  public void writeMessage(int fieldNumber, Object message, MessageSchema schema) throws IOException {
    CodedWriter writer = (CodedWriter) this.value;
    ProtoMessage protoMessage = (ProtoMessage) message;
    writer.writeTag(fieldNumber, 3);
    schema.writeTo(protoMessage, writer.wrapper);
    writer.writeTag(fieldNumber, 4);
  }

  /**
   * Only kind 1 has its own name; every other kind uses Object's default.
   */
  @Override
  public String toString() {
    switch (this.kind) {
      case 1:
        return "Bradford";
      default:
        return super.toString();
    }
  }

  /**
   * Returns a read-only view of the live set, not a copy: later changes show through it, and reads
   * through the view are not synchronized.
   */
  public Set snapshot() {
    synchronized ((HashSet) this.value) {
      return Collections.unmodifiableSet((HashSet) this.value);
    }
  }

  /**
   * Kind 9 leaves `value` null. Kinds without a case here get an empty HashSet, which `snapshot`
   * expects.
   */
  public TaggedValue(int kind) {
    this.kind = kind;
    switch (kind) {
      case 2:
        {
          SchemaSupport schemaSupport = SchemaSupport.DEFAULT;
          MessageInfoLookup descriptorLookup;
          try {
            // Loaded by reflection; any failure, such as the class being absent, falls back to
            // `fallback`. The generated lookup is listed before the descriptor lookup.
            descriptorLookup = (MessageInfoLookup) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                .getDeclaredMethod("getInstance").invoke(null);
          } catch (Exception e) {
            descriptorLookup = fallback;
          }
          MessageInfoLookup[] lookups = {GeneratedInfoLookup.INSTANCE, descriptorLookup};
          CompositeInfoLookup composite = new CompositeInfoLookup();
          composite.lookups = lookups;
          Charset charset = ProtoChecks.UTF_8;
          this.value = composite;
        }
        break;
      case 4:
        // API level 26 and above gets the newer delegate; each delegate is given this instance.
        if (Build.VERSION.SDK_INT >= 26) {
          this.value = new Api26Delegate(this);
        } else {
          this.value = new LegacyDelegate(this);
        }
        break;
      case 6:
        this.value = new AtomicReference<>(null);
        break;
      case 9:
        break;
      case 11:
        this.value = new FlagSource(15);
        break;
      case 16:
        // Handler on the main looper, created through the async helper.
        this.value = LooperHandlers.createAsync(Looper.getMainLooper());
        break;
      case 21:
        this.value = null;
        break;
      default:
        this.value = new HashSet<>();
        break;
    }
  }

  /**
   * Schedule a prediction update
   *
   * @param context Android context
   */
  public static void schedulePredictionUpdate(Context context) {
    ScheduledRequest request =
            new AnimationHolder(LaunchedAppsLogger.UpdatePredictionWorker.class).build();
    WorkManagerProvider.getInstance(context).enqueue("pred_manual_update", 2, request);
  }

  /**
   * Prints "<time>: logging error [<site>]: <message>" to standard error, with the time taken from
   * nanoseconds, e.g. 1,500,000,000 ns gives 1,500 ms. Without a log site nothing is printed and
   * an IllegalStateException path is taken instead.
   */
  public static void logError(String message, LogRecordData record) {
    StringBuilder builder = new StringBuilder();
    Date date = new Date(record.timestampNanos / 1000000L);
    builder.append(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(date));
    builder.append(": logging error [");
    LogSiteInfo logSite = record.logSite;
    if (logSite != null) {
      LogSiteFormatter.appendLogSite(1, logSite, builder);
      builder.append("]: ").append(message);
      System.err.println(builder);
      System.err.flush();
      return;
    }
    StateChecks.throwIllegalState("cannot request log site information prior to postProcess()");
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable propagates unchanged; the
    // RuntimeException return type only lets callers write `throw rethrow(t)` and never returns.
    throw (T) thrown;
  }
}
