/*
 * Collects unrelated static helpers that share no state. The byte helpers decode one UTF-8
 * sequence of two, three or four bytes into UTF-16 chars at a given array index. The grapheme
 * helpers ask the emoji-aware instance from getActiveInstance first and fall back to the platform
 * BreakIterator when it is absent or finds nothing. SelectableContent is a composable that keeps
 * its observer, position source and pointer handler in remembered slots and draws one selection
 * handle. The abstract methods are atomic-update hooks on FutureState waiter, value and listener
 * fields, which a subclass must supply; casWithRetry loops over a field updater directly.
 */
package hype;

import android.content.Context;
import android.graphics.PointF;
import android.text.Spanned;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import projekt.launcher.App;

public abstract class TextHelper {
    public static final int DEFAULT_MARGIN_INDEX = 9;
    public static final int DEFAULT_SIZE_INDEX = 6;
    public static final int MAX_LINE_INDEX = 15;
    public static final int MAX_PADDING_INDEX = 5;

    public static final int MIN_LINE_INDEX = 10;

    // UTF-8 continuation bytes lie in -128..-65; anything above is not one.
    public static boolean isNotTrailingByte(byte b) {
        return b > -65;
    }

    public static final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * Renders the handle for the selection start when direction is true and for the selection end
     * otherwise. In changed and dirty, each parameter owns a group of bits: 0x6 for direction,
     * 0x30 for rawOffset and 0x180 for selectionManager. Within a group, 4, 32 or 256 marks a
     * changed value and 2, 16 or 128 marks an unchanged one. A zero group means the caller did not
     * know, so the composer is asked.
     */
    public static final void SelectableContent(boolean direction, int rawOffset, TextSelectionController selectionManager, Composer composer, int changed) {
        composer.startRestartGroup(-1344558920);
        int dirty;
        if ((changed & 0x6) == 0x0) {
            dirty = (composer.changedBoolean(direction) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= (composer.changedValue(ValueBoxes.ofInt(rawOffset)) ? 32 : 16);
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= (composer.changed(selectionManager) ? 256 : 128);
        }
        // The body is skipped only when bit 0 is clear and dirty holds 0x92 under mask 0x93, that
        // is, all three parameters are reported unchanged.
        if (composer.shouldExecute(dirty & 0x1, (dirty & 0x93) != 0x92)) {
            final int directionBits = dirty & 0xE;
            final boolean observerInvalid = directionBits == 4 | composer.changedInstance(selectionManager);
            // rememberedValue hands back slots in call order, so these three remember blocks must
            // keep their order on every run or they read each other's values.
            Object observer = composer.rememberedValue();
            final FillMarker empty = ActionNoOp.EMPTY;
            if (observerInvalid || observer == empty) {
                observer = new HandleDragObserver(selectionManager, direction);
                composer.updateRememberedValue(observer);
            }
            final DragObserver dragObserver = (DragObserver) observer;
            final boolean providerInvalid = directionBits == 4 | composer.changed(selectionManager);
            Object provider = composer.rememberedValue();
            if (providerInvalid || provider == empty) {
                provider = new SelectionHandlePositionSource(selectionManager, direction);
                composer.updateRememberedValue(provider);
            }
            final HandlePositionSource positionSource = (HandlePositionSource) provider;
            // The selection is packed into one long, with the start in the high 32 bits and the
            // end in the low 32. For example, 0x0000000500000009 gives start 5 and end 9.
            final boolean reversed = Layouts.isReversed(selectionManager.currentValue().selection);
            final int offset = (int) (direction ? selectionManager.currentValue().selection >> 32
                    : selectionManager.currentValue().selection & 0xFFFFFFFFL);
            final FieldLayoutState layoutState = selectionManager.layoutState;
            // lineHeight stays 0 when there is no layout, the offset is negative, the text is
            // empty or the offset lies past the end of its line.
            float lineHeight = 0.0f;
            if (layoutState != null) {
                final LayoutResultHolder holder = layoutState.layoutResult();
                if (holder != null) {
                    final TextLayoutData layout = holder.result;
                    if (offset >= 0) {
                        final LayoutInput input = layout.input;
                        final MultiParagraphLayout paragraphs = layout.paragraphs;
                        if (input.annotatedText.text.length() != 0) {
                            // Clamps the line to the last laid-out line so that an offset at the
                            // end of the text does not ask for a line that does not exist.
                            final int line = Math.min(paragraphs.lineForOffset(offset),
                                    Math.min(paragraphs.lineCount - 1, paragraphs.maxLineCount - 1));
                            if (offset <= paragraphs.lineEnd(line, false)) {
                                paragraphs.checkLineIndex(line);
                                final ArrayList infos = paragraphs.paragraphInfos;
                                // Finds the paragraph holding the global line and converts it to a
                                // line number inside that paragraph before reading its height.
                                final ParagraphEntry entry = (ParagraphEntry) infos.get(ParagraphLookup.indexForLine(line, infos));
                                final ParagraphHolder paragraph = entry.paragraph;
                                final int localLine = line - entry.startLine;
                                lineHeight = paragraph.layout.lineHeight(localLine);
                            }
                        }
                    }
                }
            }
            // The handler wraps dragObserver, so it is rebuilt whenever a new observer was created
            // above.
            final boolean handlerInvalid = composer.changed(dragObserver);
            Object handler = composer.rememberedValue();
            if (handlerInvalid || handler == empty) {
                handler = new IndexedPointerHandler(8, dragObserver);
                composer.updateRememberedValue(handler);
            }
            final PointerInputEventHandler pointerHandler = (PointerInputEventHandler) handler;
            // Shifting dirty left by 3 moves the direction bits (0x6) to 0x30 and the rawOffset
            // bits (0x30) to 0x180. These match the second and third parameter slots of
            // renderHandle, and the mask drops the selectionManager bits.
            SegmentValidator.renderHandle(positionSource, direction, rawOffset, reversed, 0L, lineHeight,
                    new PointerInputModifier(dragObserver, null, pointerHandler, 6), composer, dirty << 3 & 0x3F0);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On recomposition the scope reruns this function with the same arguments and the
            // original changed flags.
            scope.block = new SelectableContentRestarter(direction, rawOffset, selectionManager, changed);
        }
    }

    /**
     * Puts '+' only between items: appending "a" then "b" to an empty builder yields "a+b".
     */
    public static final void appendSeparated(final String s, final StringBuilder sb) {
        if (sb.length() > 0) {
            sb.append('+');
        }
        sb.append(s);
    }

    /**
     * Writes the surrogate pair to array[n] and array[n + 1], so the array needs two free slots.
     * The shift test on b and b2 rejects overlong forms and values above U+10FFFF.
     */
    public static void decodeFourByteUtf8(final byte b, final byte b2, final byte b3, final byte b4, final char[] array, final int n) throws MessageParseException {
        if (isNotTrailingByte(b2) || (b2 + 112 + (b << 28) >> 30 != 0 || isNotTrailingByte(b3) || isNotTrailingByte(b4))) {
            ProtocolErrors.raise("Protocol message had invalid UTF-8.");
            return;
        }
        // Builds the 21-bit code point from 3 bits of the lead byte and 6 bits from each
        // continuation byte.
        final int n2 = (b & 0x7) << 18 | (b2 & 0x3F) << 12 | (b3 & 0x3F) << 6 | (b4 & 0x3F);
        // 55232 is 0xD800 minus 0x40, which folds in the 0x10000 offset. For U+1F600, 0x7D +
        // 0xD7C0 gives 0xD83D and 0x200 + 0xDC00 gives 0xDE00.
        array[n] = (char)((n2 >>> 10) + 55232);
        array[n + 1] = (char)((n2 & 0x3FF) + 56320);
    }

    /**
     * An exact match is accepted at once. Otherwise s must be wrapped in one outer pair of
     * parentheses whose depth first returns to zero at the last character. The inner text is
     * normalized and compared with s2, so "(abc)" can match "abc" while "(a)(b)" and "(a" fail. An
     * empty s matches only an empty s2.
     */
    public static final boolean matchesDescriptor(final String s, final String s2) {
        if (s.equals(s2)) {
            return true;
        }
        if (s.length() != 0) {
            int index = 0;
            int depth = 0;
            int position = 0;
            while (index < s.length()) {
                final char c = s.charAt(index);
                final int nextPosition = position + 1;
                if (position == 0 && c != '(') {
                    return false;
                }
                if (c != '(') {
                    if (c == ')' && --depth == 0 && position != s.length() - 1) {
                        return false;
                    }
                }
                else {
                    depth++;
                }
                index++;
                position = nextPosition;
            }
            if (depth == 0) {
                return ComparisonUtils.areEqual(StringSplitter.normalize(s.substring(1, s.length() - 1)).toString(), s2);
            }
            return false;
        }
        return false;
    }

    /**
     * A MissingDataException tries, in order, the request fallback, the defaults fallback, the
     * request error factory and the defaults error factory. Any other throwable tries only the two
     * error factories. If every factory returns null, the report is built with null.
     */
    public static final ClassReport resolveFailure(final LoadRequest request, final Throwable t) {
        AbstractReport abstractReport;
        if (t instanceof MissingDataException) {
            final ImageFactory fallbackFactory = request.fallbackFactory;
            final RequestDefaults defaults = request.defaults;
            abstractReport = (AbstractReport) fallbackFactory.create(request);
            if (abstractReport == null) {
                abstractReport = (AbstractReport) defaults.fallbackFactory.create(request);
            }
            if (abstractReport == null) {
                abstractReport = (AbstractReport) request.errorFactory.create(request);
                if (abstractReport == null) {
                    abstractReport = (AbstractReport) defaults.errorFactory.create(request);
                }
            }
        }
        else {
            abstractReport = (AbstractReport) request.errorFactory.create(request);
            if (abstractReport == null) {
                abstractReport = (AbstractReport) request.defaults.errorFactory.create(request);
            }
        }
        return new ClassReport(abstractReport, request, t);
    }

    /**
     * Returns true only when the handle position lies inside the visible bounds, edges included.
     * It returns false when no layout state or coordinates exist yet.
     */
    public static final boolean isCursorInBounds(final TextSelectionController selectionManager, final boolean b) {
        final FieldLayoutState layoutState = selectionManager.layoutState;
        if (layoutState != null) {
            final NodeCoordinates coordinates = layoutState.coordinates();
            if (coordinates != null) {
                final ItemRect bounds = IconPackNotifier.visibleBounds(coordinates);
                final long handlePosition = selectionManager.handlePosition(b);
                // The handle position packs the x float bits in the high 32 bits and the y float
                // bits in the low 32.
                final float intBitsToFloat = Float.intBitsToFloat((int)(handlePosition >> 32));
                if (bounds.left <= intBitsToFloat && intBitsToFloat <= bounds.right) {
                    final float intBitsToFloat2 = Float.intBitsToFloat((int)(handlePosition & -1L));
                    if (bounds.top <= intBitsToFloat2 && intBitsToFloat2 <= bounds.bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns the end of the grapheme starting at n. An emoji span covering n wins; otherwise a
     * window of 16 chars on each side of n is scanned, and only when both give -1 is BreakIterator
     * used.
     */
    public static final int nextGraphemeBoundary(final int n, final String s) {
        final AnimationHolder activeInstance = getActiveInstance();
        Integer boundary = null;
        if (activeInstance != null) {
            if ((activeInstance.loadState() != 1 ? 0 : 1) == 0) {
                StateChecks.fail("Not initialized yet");
                return 0;
            }
            NullChecks.requireNonNull(s, "charSequence cannot be null");
            final GlyphProcessor processor = (GlyphProcessor) activeInstance.helper.processor;
            int spanEnd;
            findSpanEnd: {
                if (n >= 0 && n < s.length()) {
                    // String is declared here, but callers may hand over styled text.
                    if ((Object) s instanceof Spanned) {
                        final Spanned spanned = (Spanned) (Object) s;
                        final GlyphSpan[] spans = spanned.getSpans(n, n + 1, GlyphSpan.class);
                        if (spans.length > 0) {
                            spanEnd = spanned.getSpanEnd(spans[0]);
                            break findSpanEnd;
                        }
                    }
                    spanEnd = ((SpanEndFinder) processor.process(s, Math.max(0, n - 16),
                            Math.min(s.length(), n + 16), Integer.MAX_VALUE, true, new SpanEndFinder(n))).end;
                }
                else {
                    // An n outside the string gives -1, which sends the lookup to BreakIterator.
                    spanEnd = -1;
                }
            }
            final Integer candidate = spanEnd;
            if (spanEnd != -1) {
                boundary = candidate;
            }
        }
        if (boundary != null) {
            return boundary;
        }
        final BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(s);
        // following returns the next boundary after n, or BreakIterator.DONE when n is already at
        // the last boundary.
        return characterInstance.following(n);
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * Gives the shared instance only when it is configured and its loadState is 1; otherwise it
     * returns null, so callers skip the emoji path.
     */
    public static final AnimationHolder getActiveInstance() {
        AnimationHolder s2;
        if (AnimationHolder.isConfigured()) {
            final AnimationHolder s = AnimationHolder.get();
            if (s.loadState() == 1) {
                s2 = s;
            }
            else {
                s2 = null;
            }
        }
        else {
            s2 = null;
        }
        return s2;
    }

    public static final void handleTwoFingerSwipeDown(final Context context, final PointF pointF) {
        final HashSet initListeners = App.initListeners;
        final boolean b = false;
        // The chosen action is read from preferences, with an empty string when none is set, and
        // is run at the touch point.
        GestureActions.perform(context, AppHolder.getInstance().preferences.getString("pref_two_finger_swipe_down_action", ""), pointF, b, 20);
    }

    /**
     * Asks for the start of the emoji holding the char just before n, with n - 1 clamped at 0.
     * Otherwise it returns BreakIterator's preceding boundary, which is DONE when none exists
     * before n.
     */
    public static final int precedingGraphemeBoundary(final int n, final String s) {
        final AnimationHolder activeInstance = getActiveInstance();
        Integer boundary = null;
        if (activeInstance != null) {
            final Integer start = activeInstance.emojiStart(Math.max(0, n - 1), s);
            if (start.intValue() != -1) {
                boundary = start;
            }
        }
        if (boundary != null) {
            return boundary;
        }
        final BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(s);
        return characterInstance.preceding(n);
    }

    public static void decodeThreeByteUtf8(final byte b, final byte b2, final byte b3, final char[] array, final int n) throws MessageParseException {
        // The second byte must be a continuation byte, and the third is checked only after the
        // range test below.
        if (!isNotTrailingByte(b2)) {
            // Reject overlong encodings and UTF-16 surrogates.
            if ((b == -32 && b2 < -96) || (b == -19 && b2 >= -96)) {
                ProtocolErrors.raise("Protocol message had invalid UTF-8.");
                return;
            }
            if (!isNotTrailingByte(b3)) {
                // Four bits from the lead byte and six from each continuation byte: E2 82 AC gives
                // 0x2000 | 0x80 | 0x2C = 0x20AC.
                array[n] = (char)((b & 0xF) << 12 | (b2 & 0x3F) << 6 | (b3 & 0x3F));
                return;
            }
        }
        ProtocolErrors.raise("Protocol message had invalid UTF-8.");
    }

    /**
     * Joins items with "," and appends "},", with both parts passed through TextBlocks.normalize.
     */
    public static final String joinWithSeparators(final Collection collection) {
        return TextBlocks.normalize(SetUtil.joinToString((Iterable)collection, ",", null, null, null, 62))
                .concat(TextBlocks.normalize("},"));
    }

    /**
     * A lead byte below -62 (0xC0 or 0xC1) can only form an overlong encoding. Example: C3 A9
     * gives (3 << 6) | 0x29 = 0xE9.
     */
    public static void decodeTwoByteUtf8(final byte b, final byte b2, final char[] array, final int n) throws MessageParseException {
        if (b < -62 || isNotTrailingByte(b2)) {
            ProtocolErrors.raise("Protocol message had invalid UTF-8.");
            return;
        }
        array[n] = (char)((b & 0x1F) << 6 | (b2 & 0x3F));
    }

    public static boolean isAsciiByte(final byte b) {
        // Signed bytes 0 to 127 are exactly the one-byte ASCII range.
        return b >= 0;
    }

    public static final SourceState createSourceState(final SourceScope scope, final StateSource source, final StateConfig config, final StateOptions options, final UiComposer composer) {
        // A null config is replaced by a default derived from the source.
        final StateConfig resolvedConfig = config == null ? ComparisonUtils.createDefault(source) : config;
        final SourceKey key = source.key();
        return new SourceStateBuilder(key, resolvedConfig, options).build(scope, ScopeDefaults.forScope(scope));
    }

    /**
     * A non-empty collection puts each item on its own line between leading and trailing newlines,
     * then adds "},". An empty collection yields " }".
     */
    public static final String formatCollectionBlock(final Collection collection) {
        if (!collection.isEmpty()) {
            return TextBlocks.normalize(SetUtil.joinToString((Iterable)collection, ",\n", "\n", "\n", null, 56))
                    .concat("},");
        }
        return " }";
    }

    // Retries the swap for as long as the field still holds the expected value.
    public static boolean casWithRetry(final AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, final FutureState futureState, final Object o, final Object o2) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(futureState, o, o2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(futureState) == o || atomicReferenceFieldUpdater.get(futureState) == o);
        // Reaching here means another writer replaced o, so the caller's expected value is stale.
        return false;
    }

    /**
     * Joins items with "," on one line and appends a normalized " }".
     */
    public static final String formatCollectionInline(final Collection collection) {
        return TextBlocks.normalize(SetUtil.joinToString((Iterable)collection, ",", null, null, null, 62))
                .concat(TextBlocks.normalize(" }"));
    }

    /**
     * The abstract hooks let a subclass pick how FutureState waiter links, thread fields, values
     * and listener lists are written and swapped atomically.
     */
    public abstract void setBlockingThread(final WaiterNode p0, final Thread p1);

    public abstract void storeNextPointer(final WaiterNode p0, final WaiterNode p1);

    public abstract boolean compareAndSetLong(final FutureState p0, final WaiterNode p1, final WaiterNode p2);

    public abstract boolean compareAndSetObject(final FutureState p0, final Object p1, final Object p2);

    public abstract boolean compareAndSetReference(final FutureState p0, final ListenerNode p1, final ListenerNode p2);
}
