/*
 * Holds a single NavTags instance and uses TaggedComponent's simple class name as a tag.
 */
package hype;

public final class NavTags {

	public static final String tag;
	public static final NavTags instance;

	static {
		NavTags tags = new NavTags();
		instance = tags;
		String tagName = TaggedComponent.class.getSimpleName();
		tag = tagName;
	}

}
