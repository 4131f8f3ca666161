/*
 * Builds an in-between ElementStyle from the start and end styles at the fraction read from
 * progress, then passes it to Renderer.render inside the Composer frame given to invoke. invoke
 * reads the three ValueProvider fields afresh on each call and blends each LayoutState and
 * ParagraphState property pair in turn. It assembles the results into new LayoutState and
 * ParagraphState objects. When the frame's shouldExecute check fails, the group is skipped and
 * nothing is blended.
 */
package hype;

// Interpolates between two ValueFactory states by the current progress value and renders the
// result, optionally copying it with the padding provider's color first.
public final class StateTransitionLambda implements CoroutineContinuationInterface {
	public final ElementStyle start;
	public final PreferenceStore scope;
	public final ElementStyle end;
	public final ValueProvider color;
	public final ValueProvider padding;
	public final boolean useModifier;
	public final ValueProvider progress;
	public final EventHandler event;

	/**
	 * progress, color and padding arrive as ValueState and are stored as ValueProvider. They are
	 * not read here; invoke calls getValue on each pass, so later changes to them show up on the
	 * next call.
	 */
	public StateTransitionLambda(ElementStyle start, ElementStyle end, ValueState progress, ValueState color, boolean useModifier, ValueState padding, PreferenceStore scope, EventHandler event) {
		super();
		this.start = start;
		this.end = end;
		this.progress = progress;
		this.color = color;
		this.useModifier = useModifier;
		this.padding = padding;
		this.scope = scope;
		this.event = event;
	}

	@Override
	public final Object invoke(Object obj, Object obj1) {
		Composer frame = (Composer) obj;
		int changed = ((Number) obj1).intValue();
		// The low two bits of changed drive the check: for changed = 2, (3 & 2) == 2 gives false
		// and changed & 1 gives 0. When shouldExecute returns false, the else branch skips the
		// group instead.
		if (frame.shouldExecute(changed & 1, (3 & changed) != 2)) {
			// This one fraction feeds every blend below, so all properties move together at the
			// same point of the transition.
			float fraction = ((Number) progress.getValue()).floatValue();
			Object defaultFactory = ElementStyle.DEFAULT;

			LayoutState startLayout = start.layout;
			LayoutState endLayout = end.layout;
			Option defaultOption = Interpolators.defaultOption;

			Option startOption = startLayout.size;
			Option endOption = endLayout.size;

			boolean startType = startOption instanceof ScaledShape;
			boolean endType = endOption instanceof ScaledShape;

			boolean anyScaled = startType || endType;
			Option size = AbsentValue.INSTANCE;

			// Neither size is a ScaledShape, so both are blended as colors through getValue. When
			// the blended value equals 16L, size stays AbsentValue.INSTANCE.
			if (anyScaled == false) {
				long startColor = startOption.getValue();
				long endColor = endOption.getValue();
				long interpolColor = IoUtils.interpolateColor(startColor, endColor, fraction);
				if (interpolColor != 16L) {
					size = new ColorValue(interpolColor);
				}
			} else if (startType && endType) {
				ScaledShape startShapeVal = (ScaledShape) startOption;
				Shape startShape = startShapeVal.shape;

				ScaledShape endShapeVal = (ScaledShape) endOption;
				Shape endShape = endShapeVal.shape;

				Fill interpolated = (Fill) Interpolators.interpolate(fraction, startShape, endShape);
				float startScale = startShapeVal.scale;
				float endScale = endShapeVal.scale;
				float interpolScale = Interpolation.lerp(startScale, endScale, fraction);

				if (interpolated != null) {
					// A TextSizeValue result is scaled by the blended scale into a color value,
					// with the same 16L check as above. Any other result must be a Shape, or
					// Diagnostics.fail runs and invoke returns null.
					if (interpolated instanceof TextSizeValue) {
						long scaledColor = UiHelpers.scaleTextUnit(interpolScale, ((TextSizeValue) interpolated).value);
						if (scaledColor != 16L) {
							size = new ColorValue(scaledColor);
						}
					} else {
						if (!(interpolated instanceof Shape)) {
							Diagnostics.fail();
							return null;
						}
						Shape scaledShape = (Shape) interpolated;
						size = new ScaledShape(scaledShape, interpolScale);
					}
				}
			} else {
				// Exactly one side is scaled, for example a ScaledShape start and a plain end.
				// Then startType is true and endType is false, so anyScaled is true but the
				// both-scaled branch is skipped.
				size = (Option) Interpolators.interpolate(fraction, startOption, endOption);
			}

			TextAlign interpolAlign = (TextAlign) Interpolators.interpolate(fraction, startLayout.textAlign, endLayout.textAlign);
			long interpolColor = Interpolators.interpolateLong(startLayout.color, endLayout.color, fraction);
			FontSpec startFont = startLayout.fontSpec;
			if (startFont == null) {
				startFont = FontSpec.NORMAL;
			}

			FontSpec endFont = endLayout.fontSpec;
			if (endFont == null) {
				endFont = FontSpec.NORMAL;
			}

			// A missing font spec counts as FontSpec.NORMAL. The blended weight is clamped to
			// 1..1000, so a result of 0 becomes 1 and 1200 becomes 1000.
			FontSpec interpolSpec = new FontSpec(RangeUtils.coerceIn(Interpolation.lerpInt(fraction, startFont.value, endFont.value), 1, 1000));
			Shadow interpolShadow = (Shadow) Interpolators.interpolate(fraction, startLayout.shadow, endLayout.shadow);
			Decoration interpolDecoration = (Decoration) Interpolators.interpolate(fraction, startLayout.decoration, endLayout.decoration);
			String interpolText = (String) Interpolators.interpolate(fraction, startLayout.text, endLayout.text);
			long interpolBackground = Interpolators.interpolateLong(startLayout.backgroundColor, endLayout.backgroundColor, fraction);
			// A missing blur counts as radius 0.0F. With a null start blur and an end radius of 8,
			// the blend is lerp(0, 8, fraction). The radius variable is reused for both ends.
			BlurValue startBlur = startLayout.blur;
			float radius;
			if (startBlur != null) {
				radius = startBlur.radius;
			} else {
				radius = 0.0F;
			}

			float startRadius = radius;
			BlurValue endBlur = endLayout.blur;
			if (endBlur != null) {
				radius = endBlur.radius;
			} else {
				radius = 0.0F;
			}

			float interpolRadius = Interpolation.lerp(startRadius, radius, fraction);
			// A null offset on either side counts as Offset.ZERO, and x and y are blended
			// independently into a new Offset.
			Offset startOffset = startLayout.offset;
			if (startOffset == null) {
				startOffset = Offset.ZERO;
			}

			Offset endOffsetValue = endLayout.offset;
			Offset endOffset = endOffsetValue != null ? endOffsetValue : Offset.ZERO;
			float interpolX = Interpolation.lerp(startOffset.x, endOffset.x, fraction);
			float interpolY = Interpolation.lerp(startOffset.y, endOffset.y, fraction);
			Offset interpolOffset = new Offset(interpolX, interpolY);
			LocaleSpec interpolLocale = (LocaleSpec) Interpolators.interpolate(fraction, startLayout.locale, endLayout.locale);
			long interpolStrokeColor = IoUtils.interpolateColor(startLayout.strokeColor, endLayout.strokeColor, fraction);
			FontFamily interpolFontFamily = (FontFamily) Interpolators.interpolate(fraction, startLayout.fontFamily, endLayout.fontFamily);
			Glow startGlow = startLayout.glow;
			Glow endGlow = endLayout.glow;
			Glow interpolGlow;

			if (startGlow == null && endGlow == null) {
				interpolGlow = null;
			} else if (startGlow == null) {
				interpolGlow = ColorUtils.mergeGlow(new Glow(ColorModelConstants.copy(endGlow.color, 0.0F, 0.0F, 0.0F, 0.0F, 14), endGlow.offset, endGlow.width), endGlow, fraction);
			} else if (endGlow == null) {
				interpolGlow = ColorUtils.mergeGlow(startGlow, new Glow(ColorModelConstants.copy(startGlow.color, 0.0F, 0.0F, 0.0F, 0.0F, 14), startGlow.offset, startGlow.width), fraction);
			} else {
				interpolGlow = ColorUtils.mergeGlow(startGlow, endGlow, fraction);
			}

			Insets startInsets = startLayout.insets;
			Insets endInsets = endLayout.insets;
			// Insets stay null only when both sides are null; otherwise a missing side becomes
			// Insets.empty. The blended result is stored back into startInsets, which is the
			// variable passed to LayoutState below.
			if (startInsets != null || endInsets != null) {
				if (startInsets == null) {
					startInsets = Insets.empty;
				}
				if (endInsets == null) {
					endInsets = Insets.empty;
				}
				startInsets = (Insets) Interpolators.interpolate(fraction, startInsets, endInsets);
			} else {
				startInsets = null;
			}

			Alignment interpolAlignment = (Alignment) Interpolators.interpolate(fraction, startLayout.alignment, endLayout.alignment);
			// The blur argument is always a new BlurValue, even when both sides had no blur, so
			// the blended layout always carries one.
			LayoutState interpolLayout = new LayoutState(size, interpolColor, interpolSpec, interpolShadow, interpolDecoration, interpolAlign, interpolText, interpolBackground, new BlurValue(interpolRadius), interpolOffset, interpolLocale, interpolStrokeColor, interpolFontFamily, interpolGlow, startInsets, interpolAlignment);

			ParagraphState startParagraph = start.paragraph;
			ParagraphState endParagraph = end.paragraph;
			int unsetValue = ParagraphDefaults.UNSET;

			// Each padding int is wrapped in IntValue or IntHolder, passed through
			// Interpolators.interpolate, and unwrapped via value. maxLines and wrapWidth below
			// follow the same pattern.
			IntValue startGravity = new IntValue(startParagraph.paddingStart);
			int interpolPaddingStart = ((IntValue) Interpolators.interpolate(fraction, startGravity, new IntValue(endParagraph.paddingStart))).value;
			IntHolder startHolder = new IntHolder(startParagraph.paddingEnd);
			int interpolPaddingEnd = ((IntHolder) Interpolators.interpolate(fraction, startHolder, new IntHolder(endParagraph.paddingEnd))).value;
			long letterSpacing = Interpolators.interpolateLong(startParagraph.letterSpacing, endParagraph.letterSpacing, fraction);
			LongPair startDecoration = startParagraph.scale;
			// A missing scale pair counts as LongPair.EMPTY, and x and y are blended separately.
			if (startDecoration == null) {
				startDecoration = LongPair.EMPTY;
			}

			LongPair endDecoration = endParagraph.scale;
			if (endDecoration == null) {
				endDecoration = LongPair.EMPTY;
			}

			Object unusedPair = LongPair.EMPTY;
			LongPair interpolPair = new LongPair(Interpolators.interpolateLong(startDecoration.first, endDecoration.first, fraction), Interpolators.interpolateLong(startDecoration.second, endDecoration.second, fraction));

			Flag startFlagValue = startParagraph.flag;
			Flag endFlagValue = endParagraph.flag;
			Flag interpolFlag;
			// Both flags missing gives null. Otherwise a missing flag counts as Flag.DEFAULT. The
			// index and enabled state are blended only when enabled differs; if both are enabled,
			// v1 is kept with its own index even when v2's index differs.
			if (startFlagValue == null && endFlagValue == null) {
				interpolFlag = null;
			} else {
				Flag v1 = startFlagValue != null ? startFlagValue : Flag.DEFAULT;
				boolean v1Enabled = v1.enabled;
				Flag v2 = endFlagValue != null ? endFlagValue : Flag.DEFAULT;
				boolean v2Enabled = v2.enabled;
				if (v1Enabled != v2Enabled) {
					Index startIndex = new Index(v1.index);
					int interpolIndex = ((Index) Interpolators.interpolate(fraction, startIndex, new Index(v2.index))).value;
					boolean interpolEnabled = (Boolean) Interpolators.interpolate(fraction, v1Enabled, v2Enabled);
					interpolFlag = new Flag(interpolIndex, interpolEnabled);
				} else {
					interpolFlag = v1;
				}
			}

			AnimationSpec interpolSpec2 = (AnimationSpec) Interpolators.interpolate(fraction, startParagraph.animation, endParagraph.animation);
			InterstitialValue maxLines = new InterstitialValue(startParagraph.maxLines);
			int interpolMaxLines = ((InterstitialValue) Interpolators.interpolate(fraction, maxLines, new InterstitialValue(endParagraph.maxLines))).value;

			BorderValue wrapSetting = new BorderValue(startParagraph.wrapWidth);
			int interpolWrapWidth = ((BorderValue) Interpolators.interpolate(fraction, wrapSetting, new BorderValue(endParagraph.wrapWidth))).value;
			ShearValue interpolShear = (ShearValue) Interpolators.interpolate(fraction, startParagraph.shear, endParagraph.shear);

			ParagraphState paragraphState = new ParagraphState(interpolPaddingStart, interpolPaddingEnd, letterSpacing, interpolPair, interpolFlag, interpolSpec2, interpolMaxLines, interpolWrapWidth, interpolShear);
			ElementStyle factory = new ElementStyle(interpolLayout, paragraphState);
			// With useModifier set, the blended style is copied with padding's ColorModelConstants
			// value as the first value argument. The other value arguments are 0L or null, and the
			// mask 16777214 is passed with them.
			if (useModifier) {
				factory = ElementStyle.copy(factory, ((ColorModelConstants) padding.getValue()).value, 0L, null, null, 0L, 0L, null, 16777214);
			}

			// color is read as a ColorModelConstants value for the renderer. scope and event
			// travel inside a RenderJob that LambdaCache.remember keeps against this frame.
			long modColor = ((ColorModelConstants) color.getValue()).value;
			Renderer.render(modColor, factory, LambdaCache.remember(1157484991, new RenderJob(5, scope, event), frame), frame, 384);

		} else {
			// Even when skipped, the call still returns UnitValue.INSTANCE below.
			frame.skipToGroupEnd();
		}
		return UnitValue.INSTANCE;
	}
}
