/*
 * Holds an int kind and an Object payload, and implements several unrelated callback and adapter
 * interfaces by casting value to whatever type each method needs. The constructor chosen sets the
 * kind and builds or stores the payload, so only the methods that match that payload will work;
 * any other method fails with a ClassCastException. Payloads seen here include a content provider
 * client, a draw context whose canvas is transformed around packed pivots, a list of pooled
 * framebuffers, a depth-sorted node set, a JSON codec for HTTP bodies, a parcel for text units and
 * a versioned state snapshot. value is the only instance field that methods change; updateState
 * and trimFramebufferPool both lock on the instance itself.
 */
package hype;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.opengl.GLES20;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.MenuItem;
import android.view.textclassifier.TextClassifier;
import android.widget.EditText;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Objects;

import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

//  A multi-purpose value carrier whose behaviour depends on the kind it was created with
public class TaggedValue2 implements TypeSource,
MenuSelectionCallback, ProviderQuery,
ResultListener, SettingsContinuation, BodyConverter,
CompleterResolver, PopupPositionCalculator {

  /**
   * Stored by updateState when it is given null, so getState returns this snapshot instead of null
   * after a reset.
   */
  public static final StateSnapshot EMPTY = new StateSnapshot(0, false, false, 0, 0);

  /**
   * Set once by the constructor; among the methods here only toString switches on it.
   */
  public final int kind;
/**
 * Shared instance created on first use by getInstance, with kind 0 and a null value.
 */
public static TaggedValue2 instance; 
  /**
   * Payload that each method casts to its own expected type; setSource and updateState replace it
   * after construction.
   */
  public Object value;

  // Lazy!
  public static synchronized TaggedValue2 getInstance() {
    // The method is synchronized, so concurrent first calls still create a single instance.
    if (instance == null) {
      instance = new TaggedValue2(0, false);
    }
    return instance;
  }

  /**
   * skipInit is not read, and value stays null.
   */
  public TaggedValue2(int kind, boolean skipInit)
  {
    this.kind = kind;
  }

  /**
   * Kind 26 keeps only the codec, which convert uses to read response bodies.
   */
  public TaggedValue2(JsonSettings adapterFactory, JsonCodec jsonObject) {
    this.kind = 26;
    this.value = jsonObject;
  }

  public TaggedValue2(EditText anEdit) {
    this.kind = 20;
    this.value = new ShaderSet(anEdit);
  }

  public TaggedValue2(Context context, Uri uri) {
    this.kind = 22;
    // Kind 22: the client is null when no provider matches the uri, which queryProvider and close
    // both check; close must be called to release a client that was acquired.
    this.value = context.getContentResolver().acquireUnstableContentProviderClient(uri);
  }



  public TaggedValue2(int kind, Object payload) {
    this.kind = kind;
    this.value = payload;
  }

public TaggedValue2(BottomSheetBehavior behavior) {
      this.kind = 9;
      this.value = behavior;
      
      new SheetAction(5, this);
  }

  public TaggedValue2(int kind)
  {
    this.kind = kind;
    // Kinds 25, 18 and 14 each get a fresh container: the LinkedList for trimFramebufferPool, the
    // DepthSortedNodes for addNode, removeNode and toString, and the KeyedStore. Every other kind
    // shares EmptyValues.P40JNmHTff.
    switch(kind)
    {
    case 25: 
      this.value = new LinkedList();
      break;
    case 18: 
      this.value = new DepthSortedNodes(DepthOrder.COMPARATOR);
      break;
    case 14: 
      this.value = new KeyedStore(KeyPolicies.NATURAL_ORDER);
      break;
    default: 
      this.value = EmptyValues.P40JNmHTff;
    }
  }

  public void onEvent(int event) {}

  /**
   * T is inferred as RuntimeException at the call site, so a checked Throwable passes through
   * without being declared; the return type lets callers write throw rethrow(e) so the compiler
   * sees the path end.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    throw (T) thrown;
  }

  public void setTextClassifier(TextClassifier textClassifier)
  {
    CompatTextView.superSetTextClassifier((CompatTextView)this.value, textClassifier);
  }

  // Encodes both inputs with the held charset, checks them and wipes the encoded bytes afterwards.
  public VerificationResult parseTwoParts(char[] secret, char[] encoded)
  {
    try
    {
      Charset charset = (Charset)this.value;
      // Both arrays start as null so that the cleanup below can use wrapOrEmpty on whichever of
      // them was never encoded because an earlier step failed.
      byte[] secretBytes = null;
      byte[] encodedBytes = null;
      VerificationResult result;
      try
      {
        secretBytes = ByteBufferWrapper.encode(secret, charset).bytes;
        encodedBytes = ByteBufferWrapper.encode(encoded, charset).bytes;
        result = tryOpen(secretBytes, encodedBytes);
      }
      catch (Throwable e)
      {
        ByteBufferWrapper.wrapOrEmpty(secretBytes).buffer().wipe();
        ByteBufferWrapper.wrapOrEmpty(encodedBytes).buffer().wipe();
        // The encoded copies are wiped before the original failure is rethrown, so the plaintext
        // bytes do not outlive an error.
        throw e;
      }
      ByteBufferWrapper.wrapOrEmpty(secretBytes).buffer().wipe();
      ByteBufferWrapper.wrap(encodedBytes).buffer().wipe();
      return result;
    }
    catch (Throwable e)
    {
      // Rethrows the same throwable unchanged, checked or not, without wrapping it.
      throw rethrow(e);
    }
  }

  public VerificationResult tryOpen(byte[] secret, byte[] encoded)
  {
    // Only encoded is checked before decoding; secret is checked after the stored record has been
    // parsed.
    Objects.requireNonNull(encoded);
    try
    {
      // Decodes the stored record into its algorithm, iteration count, salt and expected hash.
      HashRecord record = HashAlgorithm.s120RROFffVaVqT3uvYuDI5Sj.codec.decode(encoded);
      HashAlgorithm algorithm = record.algorithm;
      Objects.requireNonNull(algorithm);
      int outputLength = algorithm.outputLength;
      // The output length comes from the decoded algorithm, so the recomputed hash has the same
      // length as the stored one.
      OutputLength lengthSpec = new OutputLength(outputLength);
      int iterations = record.iterations;
      byte[] salt = record.salt;
      byte[] expectedHash = record.hash;
      SecureRandom random = new SecureRandom();
      PasswordHasher hasher = new PasswordHasher(algorithm, random, lengthSpec);
      Objects.requireNonNull(salt);
      Objects.requireNonNull(secret);
      // Hashes the secret again with the stored iterations and salt; equal bytes mean the secret
      // matches.
      HashRecord computed = hasher.hash(iterations, salt, secret);
      ByteBufferWrapper computedHash = ByteBufferWrapper.wrap(computed.hash);
      Objects.requireNonNull(expectedHash);
      boolean matches = computedHash.contentEquals(expectedHash);
      // A parsed record reports true for the second flag even when the hash does not match;
      // matches carries the comparison.
      return new VerificationResult(computed, true, matches, null);
    }
    catch (HashFormatException e)
    {
      // Only a format error becomes a failed result with its message; any other exception
      // propagates to parseTwoParts.
      return new VerificationResult(null, false, false, e.getMessage());
    }
  }

  public void applyTransform(float left, float top, float right, float bottom, int clipOp)
  {
    ((WeatherResultHandler)this.value).getCanvas().clipRect(left, top, right, bottom, clipOp);
  }

  // Scales the canvas around the packed pivot point.
  public void rotateAroundPoint(float scaleX, float scaleY, long pivot)
  {
    DrawCanvas canvas = ((WeatherResultHandler)this.value).getCanvas();
    // The long packs the x float bits in the high 32 bits and the y bits in the low 32. For pivot
    // = (bits(10f) << 32) | bits(20f), the canvas moves to (10, 20), is scaled, then moves back by
    // (-10, -20), so that point stays fixed.
    int pivotXBits = (int)(pivot >> 32);
    float pivotX = Float.intBitsToFloat(pivotXBits);
    int pivotYBits = (int)(pivot & 0xffffffffL);
    canvas.translate(pivotX, Float.intBitsToFloat(pivotYBits));
    canvas.scale(scaleX, scaleY);
    canvas.translate(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
  }

  // Rotates the canvas around the packed pivot point.
  public void scaleAroundPoint(float degrees, long pivot)
  {
    DrawCanvas canvas = ((WeatherResultHandler)this.value).getCanvas();
    int pivotXBits = (int)(pivot >> 32);
    float pivotX = Float.intBitsToFloat(pivotXBits);
    int pivotYBits = (int)(pivot & 0xffffffffL);
    // The same translate, transform, translate-back order keeps the pivot fixed; changing the
    // order would rotate around the origin.
    canvas.translate(pivotX, Float.intBitsToFloat(pivotYBits));
    canvas.rotate(degrees);
    canvas.translate(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
  }

  /**
   * Replaces the payload, which createView then wraps in a SourceView.
   */
  public void setSource(ContentSource source)
  {
    this.value = source;
  }

  @Override
  public Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs) {
    ContentProviderClient client = (ContentProviderClient)value;
        if (client == null)
            return null;
        try {
            // The selection is fixed to "query = ?", so selectionArgs should supply one argument;
            // sort order and cancellation signal are passed as null.
            return client.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            // A RemoteException is logged and gives null, the same result as when there is no
            // client.
            Log.w("FontsProvider", "Unable to query the content provider", e);
        }
        return null;
  }

  public ObservableState getOrCreateDeferred()
  {
    LoadTracker tracker = LoadTracker.getInstance();
    // When the tracker already reports state 1, a fixed true state is returned and no callback is
    // registered.
    if (tracker.getLoadState() == 1)
    {
      return new FixedState(true);
    }
    // Otherwise the caller gets a flag that starts false, and LoadStateCallback is given both that
    // flag and this instance.
    MutableFlagState loaded = StateFactory.create(Boolean.FALSE);
    tracker.registerCallback(new LoadStateCallback(loaded, this));
    return loaded;
  }

  public boolean removeNode(FocusModifier node)
  {
    // The attachment check runs before the set is touched; StateChecks.throwIllegalState is called
    // for an unattached node.
    if (!node.isAttached()) {
      StateChecks.throwIllegalState("DepthSortedSet.remove called on an unattached node");
    }
    return ((DepthSortedNodes)this.value).remove(node);
  }

  public void addNode(FocusModifier node)
  {
    if (!node.isAttached()) {
      StateChecks.throwIllegalState("DepthSortedSet.add called on an unattached node");
    }
    ((DepthSortedNodes)this.value).add(node);
  }

  @Override
  public ChainedFuture handleAppSettings(Object settings)
  {
    AppSettings appSettings = (AppSettings)settings;
    FolderItem owner = (FolderItem)this.value;
    // With null settings no cached reports are sent; a warning is logged and an already completed
    // future is returned.
    if (appSettings == null)
    {
      Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
      return BlurHelper.completedFuture(null);
    }
    ReportController controller = (ReportController)owner.controller;
    ReportFilter defaultFilter = ReportController.DEFAULT_FILTER;
    // prepare runs first, then reports are sent on the controller's executor, and unsentReports is
    // completed after the send call returns.
    controller.prepare();
    controller.sender.send(null, (ChainedExecutor)controller.executors.executor);
    controller.unsentReports.complete(null);
    return BlurHelper.completedFuture(null);
  }

  @Override
  public long computeDimensions(IntBounds anchorBounds, long windowSize, LayoutDir layoutDirection, long popupSize)
  {
    long offset = ((PackedOffset)((MenuAction)this.value).getValue()).packed;
    // offset and both sizes pack x in the high 32 bits and y in the low 32. Only the horizontal
    // axis depends on layout direction; the vertical call always passes true.
    int x = Placement.alignAxis(anchorBounds.left + (int)(offset >> 32), (int)(popupSize >> 32),
        (int)(windowSize >> 32), layoutDirection == LayoutDir.Ltr);
    // The mask keeps a negative y from sign-extending into x: y = -1 becomes 0xffffffff in the low
    // half, and x is ORed into the high half.
    return Placement.alignAxis(anchorBounds.top + (int)(offset & 0xffffffffL),
        (int)(popupSize & 0xffffffffL), (int)(windowSize & 0xffffffffL), true) & 0xffffffffL | (long)x << 32;
  }

  public void setAutoSizeTextTypeUniformWithPresetSizes(int[] presetSizes, int unit) {
    CompatTextView.superSetAutoSizeTextTypeUniformWithPresetSizes((CompatTextView)value, presetSizes, unit);
  }

  /**
   * Needs a Parcel payload; writeTextUnit writes through this method and writeFloat.
   */
  public void writeByte(byte b) {
    ((Parcel)value).writeByte(b);
  }

  @Override
  public Type getType() {
    return (Type)value;
  }

  public void translate(float left, float top) {
    ((WeatherResultHandler)value).getCanvas().translate(left, top);
  }

  public TextClassifier getTextClassifier() {
    return CompatTextView.superGetTextClassifier((CompatTextView)value);
  }

  public void writeFloat(float f) {
    ((Parcel)value).writeFloat(f);
  }

  public StateSnapshot getState() {
    return (StateSnapshot)value;
  }

  @Override
  public void onActivityResult(Object result) {
    // launchedRequests is polled from the front, so the oldest launched request gets this result;
    // an empty queue means the result is ignored.
    ActivityResultData resultData = (ActivityResultData)result;
    FragmentRegistry registry = (FragmentRegistry)this.value;
    LaunchedRequest request = (LaunchedRequest)registry.launchedRequests.pollFirst();
    if (request == null) {
      return;
    }
    String who = request.who;
    int requestCode = request.requestCode;
    HostedFragment fragment = registry.fragmentStore.findByWho(who);
    // When no fragment matches who, the result is dropped, and the request has already been
    // removed from the queue.
    if (fragment == null) {
      return;
    }
    fragment.deliverResult(requestCode, resultData.resultCode, resultData.data);
  }

  // Moves the origin by (left, top) and shrinks the drawing size by the insets.
  public void inset(float left, float top, float right, float bottom) {
    WeatherResultHandler drawContext = (WeatherResultHandler)this.value;
    DrawCanvas canvas = drawContext.getCanvas();
    // Size is stored like the pivots, as width bits high and height bits low. A 100 by 50 area
    // with insets left 10, top 4, right 5, bottom 6 becomes 85 by 40.
    float width = Float.intBitsToFloat((int)(drawContext.getSize() >> 32)) - (right + left);
    float height = Float.intBitsToFloat((int)(drawContext.getSize() & 0xffffffffL)) - (bottom + top);
    long widthBits = Float.floatToRawIntBits(width);
    long newSize = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
    // Written as a negated >= test so that a NaN width or height is reported as well as a negative
    // one.
    if (!(Float.intBitsToFloat((int)(newSize >> 32)) >= 0.0F)
        || !(Float.intBitsToFloat((int)(newSize & 0xffffffffL)) >= 0.0F)) {
      ArgumentChecks.fail("Width and height must be greater than or equal to zero");
    }
    drawContext.setSize(newSize);
    // The new size is stored before the origin moves to (left, top).
    canvas.translate(left, top);
  }

  public void onStateChanged(int state) {}

  public void onProgress(int state, float progress) {}

  public int getAutoSizeMaxTextSize() {
    return CompatTextView.superGetAutoSizeMaxTextSize((CompatTextView)value);
  }

  /**
   * Schedules a prefetch for each item in the given line and returns the handles, or an empty list
   * if no layout is available yet.
   */
  public ArrayList prefetchLine(int lineIndex) {
    ArrayList handles = new ArrayList<>();
    GridPrefetchState state = (GridPrefetchState)this.value;
    Snapshot snapshot = Snapshots.current();
    ReadObserver observer;
    if (snapshot != null) {
      observer = snapshot.getReadObserver();
    } else {
      observer = null;
    }
    // Layout state is read with the current snapshot made non-observable, so these reads are not
    // recorded; the finally block restores it even when scheduling throws.
    Snapshot previous = Snapshots.makeCurrentNonObservable(snapshot);
    try {
      // A pending layout takes priority over the published layoutInfoState value.
      GridLayoutInfo layoutInfo = state.hasPendingLayout ? state.pendingLayout
          : (GridLayoutInfo)state.layoutInfoState.getValue();
      if (layoutInfo != null) {
        // All callbacks for this line share one counter, starting at 1.
        IntHolder counter = new IntHolder();
        counter.value = 1;
        List line = (List)layoutInfo.lines.itemsInLine(lineIndex);
        int size = line.size();
        for (int index = 0; index < size; index++) {
          IndexedConstraints item = (IndexedConstraints)line.get(index);
          PrefetchScheduler scheduler = state.scheduler;
          int itemIndex = ((Number)item.index).intValue();
          long constraints = ((PackedConstraints)item.constraints).value;
          PrefetchPlaceholder placeholder = GridPrefetchState.PLACEHOLDER;
          handles.add(scheduler.schedule(itemIndex, constraints, false,
              new PrefetchCallback(null, counter, line, lineIndex, layoutInfo)));
        }
      }
    } finally {
      Snapshots.restoreNonObservable(snapshot, previous, observer);
    }
    return handles;
  }

  public SourceView createView() {
    return new SourceView((ContentSource)value);
  }

  // Keeps at most 32 pooled framebuffers; the excess is deleted outside the lock.
  public void trimFramebufferPool() {
    // Entries are taken out under the lock, and the GL deletes run after it is released, so the
    // monitor is not held during GL calls.
    Collection removed = new ArrayList<>();
    synchronized (this) {
      // Entries are removed from the head: with 35 pooled entries the first 3 are taken and 32
      // remain.
      while (((LinkedList)value).size() > 32 && !((LinkedList)value).isEmpty()) {
        Object entry = ((LinkedList)value).remove(0);
        if (entry != null) {
          removed.add(entry);
        }
      }
    }
    for (Object entry : removed) {
      if (entry != null) {
        int framebufferId = ((Framebuffer)entry).id;
        // An id of 0 is skipped and never passed to glDeleteFramebuffers.
        if (framebufferId != 0) {
          // GL calls need a current GL context on the calling thread, so this method must run on
          // the thread that owns it.
          GLES20.glDeleteFramebuffers(1, new int[]{framebufferId}, 0);
        }
      }
    }
  }

  @Override
  public void close() {
    // Null-safe, since the constructor may have stored a null client.
    ContentProviderClient client = (ContentProviderClient)this.value;
    if (client != null) {
      client.release();
    }
  }

  // Writes the unit type as 0, 1 or 2, followed by the value unless the type is unspecified.
  public void writeTextUnit(long textUnit) {
    // Example: an unspecified unit writes a single byte 0 and no float; a unit whose type matches
    // the second constant writes byte 2, then its raw float value.
    long type = TextUnitBits.typeOf(textUnit);
    boolean unspecified = TextUnitKind.matches(type, 0L);
    int code = 0;
    if (!unspecified) {
      if (TextUnitKind.matches(type, 4294967296L)) {
        code = 1;
      } else if (TextUnitKind.matches(type, 8589934592L)) {
        code = 2;
      }
    }
    writeByte((byte)code);
    if (!TextUnitKind.matches(TextUnitBits.typeOf(textUnit), 0L)) {
      writeFloat(TextUnitBits.rawValue(textUnit));
    }
  }

  public synchronized void updateState(StateSnapshot state) {
    // null resets the state to EMPTY.
    if (state == null) {
      this.value = EMPTY;
      return;
    }
    StateSnapshot current = (StateSnapshot)this.value;
    // Only a strictly newer version replaces the current snapshot; an equal or older version is
    // ignored, and any state is accepted when there is no current one.
    if (current != null && current.version >= state.version) {
      return;
    }
    this.value = state;
  }

  public void setAutoSizeTextTypeUniformWithConfiguration(int minSize, int maxSize, int stepGranularity, int unit) {
    CompatTextView.superSetAutoSizeTextTypeUniformWithConfiguration((CompatTextView)value, minSize, maxSize,
        stepGranularity, unit);
  }

  @Override
  public Object attachCompleter(Completer completer) {
    // The completer's cancellation is tied to the returned handle through CancelAction.
    CompleterHandle handle = new CompleterHandle(completer);
    completer.addCancellationListener(new CancelAction(handle, 0));
    return handle;
  }

  public int[] getAutoSizeTextAvailableSizes() {
    return CompatTextView.superGetAutoSizeTextAvailableSizes((CompatTextView)value);
  }

  public void setAutoSizeTextTypeWithDefaults(int autoSizeType) {
    CompatTextView.superSetAutoSizeTextTypeWithDefaults((CompatTextView)value, autoSizeType);
  }

  @Override
  public boolean onMenuItemSelected(OptionsMenu menu, MenuItem item) {
    ToolbarMenuClickListener listener = ((ActionMenuView)value).DI58GGX9BmelQ0tqOvH22tIMynZRg;
    if (listener != null) {
      // Returns true at the first handler that consumes the selection. The CopyOnWriteArrayList
      // iterator walks a snapshot, so handlers added during the loop are not visited.
      for (MenuItemHandler handler : (CopyOnWriteArrayList<MenuItemHandler>)((Toolbar)listener.toolbar).wfdFG7q77wos7nT.itemHandlers) {
        if (handler.consumesSelection()) {
          return true;
        }
      }
    }
    return false;
  }

  public int getAutoSizeMinTextSize() {
    return CompatTextView.superGetAutoSizeMinTextSize((CompatTextView)value);
  }

  public int getAutoSizeStepGranularity() {
    return CompatTextView.superGetAutoSizeStepGranularity((CompatTextView)value);
  }

  @Override
  public Object convert(Object body) {
    HttpBody responseBody = (HttpBody)body;
    BodyReader reader = responseBody.reader;
    // The reader is cached on the body, so the charset is worked out only on the first conversion.
    if (reader == null) {
      ByteSource source = responseBody.source();
      ContentType contentType = responseBody.contentType();
      Charset charset;
      if (contentType != null) {
        charset = CharsetDefaults.UTF_8;
        // Parameters are stored as name/value pairs; look for the charset one.
        String[] parameters = contentType.parameters;
        int last = parameters.length - 1;
        int index = 0;
        // lastPairStart is where the last name/value pair starts: with 4 parameters, last is 3, so
        // the names at 0 and 2 are checked; a negative value skips the search.
        int lastPairStart = Progressions.lastElement(0, last, 2);
        String charsetName;
        search: {
          if (lastPairStart >= 0) {
            while (true) {
              if (TextMatch.matches(parameters[index], "charset", true)) {
                charsetName = parameters[index + 1];
                break search;
              }
              if (index == lastPairStart) {
                break;
              }
              index += 2;
            }
          }
          charsetName = null;
        }
        if (charsetName != null) {
          try {
            // An unknown or malformed charset name raises an IllegalArgumentException subclass,
            // which is ignored so UTF-8 stays in use.
            charset = Charset.forName(charsetName);
          } catch (IllegalArgumentException e) {}
        }
        if (charset == null) {
          charset = CharsetDefaults.UTF_8;
        }
      } else {
        charset = CharsetDefaults.UTF_8;
      }
      reader = new BodyReader(source, charset);
      responseBody.reader = reader;
    }
    JsonTokenReader jsonReader = new JsonTokenReader(reader);
    jsonReader.strictness = 2;
    Object result;
    try {
      result = ((JsonCodec)value).read(jsonReader);
      // 10 marks the end of the document.
      if (jsonReader.peek() != 10) {
        // Any content after the first value fails the conversion, even if that value was read
        // without error.
        throw new JsonDocumentException("JSON document was not fully consumed.", 5);
      }
    } finally {
      // The body is closed whether reading succeeds or throws.
      responseBody.close();
    }
    return result;
  }

  public int getAutoSizeTextType() {
    return CompatTextView.superGetAutoSizeTextType((CompatTextView)value);
  }

  @Override
  public void accept(StateUpdate update) {
    ((ValueCell)value).setValue(update);
  }

  @Override
  public void onMenuModeChange(OptionsMenu menu) {
    // The mode change is forwarded only when a callback has been set.
    MenuModeCallback callback = ((ActionMenuView)value).ThGOOgrKvdhXDw;
    if (callback != null) {
      callback.onMenuModeChange(menu);
    }
  }

  @Override
  public String toString() {
    // Only kind 18 delegates to its node set; every other kind uses Object.toString.
    switch (kind) {
      case 18:
        return ((DepthSortedNodes)value).toString();
      default:
        return super.toString();
    }
  }

  // Fails if the held value is missing or of the wrong type.
  public void ensureValue() {
    ((BoundTarget)value).getClass();
  }

}
