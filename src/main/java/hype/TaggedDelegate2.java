/*
 * Routes many unrelated callback interfaces through one object, whose integer kind and untyped
 * payload pick the behaviour. Each interface method casts payload to the type it expects, so the
 * payload given at construction must match the interface the object is handed to, or the call
 * fails with ClassCastException. Some methods switch on kind and send every unmatched value to a
 * default branch, while others ignore kind. handleLocation chains several asynchronous tasks and
 * registers a new kind-14 instance wrapping a SuspendLambda as the success listener of the last
 * one; forwardValue then hands the value to that lambda.
 */
package hype;

import android.content.ClipData;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.WorkSource;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.launcher3.folder.Folder;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

import projekt.launcher.App;
import projekt.launcher.models.weather.Coordinate;
import projekt.launcher.views.smartspace.SmartspaceView;

// Shared callback object; the behaviour of each method is selected by kind.
public final class TaggedDelegate2
    implements GuardedBlock, InstanceFactory, ValueSink,
               PurchasesListener, LocationResultListener, CanvasPainter, CompletionContinuation, TypefaceCallback,
               ResultListener, SuccessListener {

  /**
   * Chooses the branch only in methods that switch on it; the other methods ignore it.
   */
  public final int kind;
  /**
   * Each method casts this to its own expected type without checking it first.
   */
  public final Object payload;

  public TaggedDelegate2(int kind, Object payload) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public Object run() {
    // Kind 16 clears dropped-event rows and stamps the upload time; every other kind schedules
    // uploads for stored contexts.
    switch (kind) {
      case 16: { // clear dropped events and store the metrics upload time
        MetricsResetTask wrapper = (MetricsResetTask) payload;
        EventDatabaseStore dao = wrapper.store;
        SQLiteDatabase db = dao.getDatabase();
        // Both statements run in one transaction: if either throws, endTransaction runs without
        // setTransactionSuccessful and neither change is kept.
        db.beginTransaction();
        try {
          db.compileStatement("DELETE FROM log_event_dropped").execute();
          // The clock value is concatenated into the SQL text, and with no WHERE clause every row
          // of global_log_event_state gets the same timestamp.
          db.compileStatement(
                  "UPDATE global_log_event_state SET last_metrics_upload_ms="
                      + dao.clock.getTimeMillis())
              .execute();
          db.setTransactionSuccessful();
        } finally {
          db.endTransaction();
        }
        return null;
      }
      default: { // schedule an upload for every stored context
        WorkInitTask triple = (WorkInitTask) payload;
        EventDatabaseStore db = (EventDatabaseStore) triple.store;
        // StoreFunction of kind 10 runs inside a database transaction, and its result is cast to
        // an iterable of delivery contexts.
        StoreFunction filter = new StoreFunction(10);
        Iterable<DeliveryContext> items = (Iterable<DeliveryContext>) db.runInTransaction(filter);
        UploadScheduler manager = (UploadScheduler) triple.scheduler;
        for (DeliveryContext item : items) {
          // Every context is scheduled with the same arguments, 1 and false; an empty result
          // schedules nothing.
          manager.schedule(item, 1, false);
        }
        return null;
      }
    }
  }

  @Override
  public Object construct() {
    // Kind 3 calls the no-argument Constructor held in payload; any other kind hands the Class in
    // payload to ObjectFactories.allocator.
    switch (kind) {
      case 3: {
        Constructor<?> constructor = (Constructor<?>) payload;
        Object newInstance = null;
        try {
          // A null varargs array means no arguments, which the error messages below also state.
          newInstance = constructor.newInstance(null);
        } catch (InstantiationException e) {
          throw new RuntimeException(
              "Failed to invoke constructor '"
                  + ReflectionUtils.describeConstructor(constructor)
                  + "' with no args",
              e);
        } catch (InvocationTargetException e) {
          // The cause of the InvocationTargetException is passed on instead of the wrapper, so the
          // constructor's own exception is reported.
          ReflectionErrors.fail(
              "Failed to invoke constructor '"
                  + ReflectionUtils.describeConstructor(constructor)
                  + "' with no args",
              e.getCause());
        } catch (IllegalAccessException e) {
          var p =
              ReflectionUtils
                  .accessGuard;
          ReflectionErrors.fail(
              "Unexpected IllegalAccessException occurred (Gson 2.14.0). Certain ReflectionAccessFilter features require Java >="
                  + " 9 to work correctly. If you are not using ReflectionAccessFilter, report this"
                  + " to the Gson maintainers.",
              e);
        }
        return newInstance;
      }
      default: {
        Class<?> clazz = (Class<?>) payload;
        try {
          // Any exception from the allocator is wrapped in a RuntimeException that names the
          // class.
          return ObjectFactories.allocator.newInstance(clazz);
        } catch (Exception e) {
          throw new RuntimeException(
              "Unable to create instance of " + clazz + ". Registering an InstanceCreator"
                  + " or a TypeAdapter for this type, or adding a no-args constructor may"
                  + " fix this problem.",
              e);
        }
      }
    }
  }

  @Override
  public void dispatch(Object value) {
    LazyHolder dialogState =
        (LazyHolder) payload;
    // The holder's value is the observable that receives every dispatched value through setValue.
    ObservableValue liveData = (ObservableValue) dialogState.getValue();
    liveData.setValue(value);
  }

  @Override
  public void consumePurchases(List purchases) { // consume each purchase, or reset when there are none
    BillingStore store = (BillingStore) payload;
    CoreUtils.decode(
        -111447390173453L);
    CoreUtils.decode(
        -111193987102989L);
    // An empty purchase list clears all stored preferences, resets PurchaseState and shows a short
    // toast (duration 0).
    if (purchases.isEmpty()) {
      HashSet listeners = App.initListeners;
      SharedPreferences prefs =
          PreferenceStore.getInstance().getPreferences();
      CoreUtils.decode(
          -122416736647437L);
      SharedPreferences.Editor editor = prefs.edit();
      editor.clear();
      editor.apply();
      PurchaseState.reset();
      Toast.makeText(
              AppContext.get(),
              CoreUtils.decode(-111288476383501L),
              0)
          .show();
    } else {
      for (Object purchase : purchases) {
        JSONObject data = ((PurchaseRecord) purchase).json;
        // The token key is preferred, and purchaseToken is read only when token is absent.
        String token = data.optString("token", data.optString("purchaseToken"));
        if (token == null) {
          Logs.logError("Purchase token must be set");
          // A missing token ends the loop, so purchases later in the list are not consumed.
          break;
        }
        // Each purchase gets its own filter carrying its token, so consume is called once per
        // purchase.
        PackageFilter filter = new PackageFilter(0);
        filter.content = token;
        CoreUtils.decode(
            -111056548149517L);
        ServiceContext serviceContext = store.client;
        if (serviceContext == null) {
          CoreUtils.decode(
              -111138152528141L);
          serviceContext = null;
        }
        serviceContext.consume(filter, new BillingCallback(3));
      }
    }
  }

  @Override
  public void handleLocation(FutureResult task) {
    SmartspaceView view = (SmartspaceView) payload;
    int DEFAULT_FLAG = SmartspaceView.DEFAULT_FLAG;
    // When the task succeeds with a non-null last location, weather is fetched for its coordinates
    // right away and nothing else is requested.
    if (task.isSuccessful()) {
      Location location = (Location) task.getResult();
      if (location != null) {
        view.weatherProvider.getWeatherForCoordinate(
            new Coordinate(location.getLatitude(), location.getLongitude()), view.weatherCallback);
        return;
      }
    }

    // No usable last location: request the current one
    LocationServiceClient locationService = view.locationService;
    // Otherwise a current-location request is built from fixed arguments and a fresh cancellation
    // source, which require checks is not already canceled.
    CancellationSource cancellation = new CancellationSource(15);
    locationService.getClass();
    LocationPriority.check(102);
    LocationFixRequest request =
        new LocationFixRequest(10000L, 0, 102, Long.MAX_VALUE, false, 0, new WorkSource(null), null);
    CoreUtils.require(
        "cancellationToken may not be already canceled",
        !((FutureResult) cancellation.task).isCanceled());
    ApiCallBuilder params = ApiCallBuilder.create();
    params.action = new LocationAction(15, request, cancellation);
    params.methodKey = 2415;
    FutureResult locationTask = locationService.submit(0, params.build());

    // Completion of the submitted task is forwarded into handler, and the weather lookup waits on
    // handler.result, not on the raw location task.
    ResultSource handler = new ResultSource(cancellation);
    ForwardingListener listener = new ForwardingListener(22, handler);
    locationTask.getClass();
    CallbackExecutor executor = CallbackExecutors.defaultExecutor;
    locationTask.addCompleteListener(executor, listener);
    FutureResult weatherTask = handler.result;
    SuspendLambda weatherListener = new SuspendLambda(22, weatherTask, view);
    // Success is delivered to a new kind-14 instance, whose forwardValue passes the location to
    // the SuspendLambda bound to this view.
    weatherTask.addSuccessListener(
        executor,
        new TaggedDelegate2(
            14, weatherListener));
  }

  @Override
  public void draw(Canvas canvas) {
    BlurEffect mask = (BlurEffect) payload;
    // Drawing is delegated to the payload's drawContent with a factor of 1.0f.
    mask.drawContent(canvas, 1.0f);
  }

  @Override
  public Object onComplete(FutureResult task) {
    // Each completion counts the latch down once, whatever the task's outcome, so a waiter is
    // released after as many completions as the latch's initial count.
    CountDownLatch latch = (CountDownLatch) payload;
    latch.countDown();
    return null;
  }

  // Removes the first entry equal to the payload.
  public void pruneEntries() {
    // Only the first entry that equalsNullable matches the payload is dropped, and later
    // duplicates remain; entries [a, b, a] with payload a become [b, a].
    RegisteredEntry
        predicate = (RegisteredEntry) payload;
    // A new list replaces EntryRegistry.entries while the lock is held, and the old list is left
    // unmodified.
    synchronized (EntryRegistry.lock) {
      Iterable entries = EntryRegistry.entries;
      // Capacity comes from CollectionUtils.sizeOrDefault, which is given 10 as its default.
      ArrayList result = new ArrayList(CollectionUtils.sizeOrDefault(entries, 10));
      boolean seen = false;
      for (Object item : entries) {
        boolean matchesFirst = false;
        if (!seen) {
          if (ValueUtils.equalsNullable(item, predicate)) {
            seen = true;
            matchesFirst = true;
          }
        }
        if (!matchesFirst) {
          result.add(item);
        }
      }
      EntryRegistry.entries = result;
    }
  }

  @Override
  public void setTypeface(Typeface tface) {
    // Kind 7 sets the folder title typeface; every other kind treats payload as an array of labels
    // and skips null slots.
    switch (kind) {
      case 7: { // Folder title label
        FolderBinding folderWrapper = (FolderBinding) payload;
        Folder folder = (Folder) folderWrapper.owner;
        folder.folderTitle.setTypeface(tface);
        break;
      }
      default: { // smartspace labels
        TextView[] views = (TextView[]) payload;
        int DEFAULT_FLAG = SmartspaceView.DEFAULT_FLAG;
        for (TextView view : views) {
          if (view != null) {
            view.setTypeface(tface);
          }
        }
        break;
      }
    }
  }

  @Override
  public void onResult(Object value) {
    switch (kind) {
      case 1: {
        // Kind 1 requests a new layout whatever the value is, but the value must still be a
        // Boolean for the cast to pass.
        View view = (LayoutRefreshView) payload;
        Boolean filter = (Boolean) value;
        view.requestLayout();
        return;
      }
      default: { // Folder title and icon colour
        var folder = (Folder) payload;
        Integer color = (Integer) value;
        Rect rect = Folder.tempRect;
        // The same colour goes to the title text and to the icon tint, so the two always match.
        folder.folderTitle.setTextColor(color);
        folder.titleIcon.setImageTintList(ColorStateList.valueOf(color));
        return;
      }
    }
  }

  @Override
  public void forwardValue(Object value) {
    // Passes the success value from the task registered in handleLocation to its SuspendLambda.
    SuspendLambda weatherTask = (SuspendLambda) payload;
    weatherTask.invoke(value);
  }

  public boolean commitContent(ContentInfoWrapper info, int intFlags, Bundle opts) {
    ContentTarget fn = (ContentTarget) this.payload;
    // On API 25 and above with flag bit 1 set, permission is requested first; if that fails, false
    // is returned and no content is delivered.
    if (Build.VERSION.SDK_INT >= 25
        && (intFlags & 1) != 0) { // read-URI permission grant requested
      try {
        ((ContentInfoImpl) info.impl)
            .requestPermission();
      } catch (Exception e) {
        Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
        return false;
      }
      Parcelable inputObj =
          (Parcelable) ((ContentInfoImpl) info.impl).unwrap();
      // The caller's Bundle is copied, not modified, and a null one is replaced by an empty Bundle
      // before the content info is added.
      if (opts == null) {
        opts = new Bundle();
      } else {
        opts = new Bundle(opts);
      }
      opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputObj);
    }
    // The clip holds one item built from the content URI, together with the wrapped description.
    ClipData clip =
        new ClipData(
            ((ContentInfoImpl) info.impl).getDescription(),
            new ClipData.Item(
                ((ContentInfoImpl) info.impl).getContentUri()));
    ContentPayloadBuilder builder;
    // API 31 and above use the platform builder; older versions fill the legacy builder's fields
    // directly, and both use source 2.
    if (Build.VERSION.SDK_INT >= 31) {
      builder = new PlatformPayloadBuilder(clip, 2);
    } else {
      LegacyPayloadBuilder legacyBuilder = new LegacyPayloadBuilder();
      builder = legacyBuilder;
      legacyBuilder.clip = clip;
      legacyBuilder.source = 2; // SOURCE_INPUT_METHOD
    }
    builder.setLinkUri(((ContentInfoImpl) info.impl).getLinkUri());
    builder.setExtras(opts);
    Object result = ContentReceiving.performReceiveContent(fn, builder.build());
    // Reports true only when performReceiveContent returns null.
    return result == null;
  }
}
