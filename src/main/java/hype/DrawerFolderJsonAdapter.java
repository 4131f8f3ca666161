/*
 * Converts drawer folder info to and from a JSON tree. toValue writes the title, tabId,
 * tabIdForFolder and position, plus an "apps" array of component-name strings. fromValue builds a
 * new folder for the current user and reads the same keys leniently: missing or null keys keep the
 * folder's own values, and numbers that fail to parse fall back to -1 or 0. Child shortcuts are
 * rebuilt from component names gathered from both "apps" and an optional "contents" array.
 */
package hype;

import android.content.ComponentName;
import android.os.Process;
import android.text.TextUtils;

import com.android.launcher3.AppInfo;
import com.android.launcher3.ShortcutInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

import projekt.launcher.providers.DrawerFolderInfo;

public class DrawerFolderJsonAdapter implements JsonEncoder, JsonDecoder {

  /**
   * The argument is ignored; this just delegates to the private no-argument constructor.
   */
  public DrawerFolderJsonAdapter(int ignored) {
    this();
  }

  @Override
  public final JsonNode toValue(Object object) {
    JsonNode value;

    DrawerFolderInfo info = (DrawerFolderInfo) object;
    JsonObjectNode folder = new JsonObjectNode();
    // A null title is written as an empty string.
    String title = info.title != null ? info.title.toString() : "";

    value = title == null ? JsonNullNode.INSTANCE
        : new JsonPrimitiveNode(title);

    folder.members.put("title", value);

    value = new JsonPrimitiveNode(info.tabId);
    folder.members.put("tabId", value);
    value = new JsonPrimitiveNode(info.tabIdForFolder);
    folder.members.put("tabIdForFolder", value);
    value = new JsonPrimitiveNode(info.position);
    folder.members.put("position", value);

    JsonArrayNode appsArray = new JsonArrayNode();
    if (info.contents != null) {
      // Null children are skipped, and so are children that have neither a component name nor a
      // target component, so "apps" may hold fewer entries than contents.
      for (ShortcutInfo child : info.contents) {
        if (child == null) continue;
        String childName = child.componentName;
        // When componentName is empty, the target component's short flattened form is used
        // instead.
        if (TextUtils.isEmpty(childName) && child.getTargetComponent() != null) {
          childName = child.getTargetComponent().flattenToShortString();
        }
        if (TextUtils.isEmpty(childName)) continue;

        value = (childName == null) ? JsonNullNode.INSTANCE : new JsonPrimitiveNode(childName);
        appsArray.elements.add(value);
      }
    }
    folder.members.put("apps", appsArray);

    return folder;
  }

  @Override
  public final Object fromValue(JsonNode value) {

    DrawerFolderInfo info = new DrawerFolderInfo();
    // Every decoded folder gets item type 2 and the calling process's user handle.
    info.user = Process.myUserHandle();
    info.itemType = 2;
    // These only fill in contents and maskInfo if the constructor left them null.
    if (info.contents == null) info.contents = new ArrayList<ShortcutInfo>();
    if (info.maskInfo == null) info.maskInfo = new FolderMaskInfo(info);

    // Input that is not a JSON object gives an empty-titled folder with no children.
    if (value == null || !(value instanceof JsonObjectNode)) {
      info.setTitle("");
      return info;
    }
    JsonObjectNode json = (JsonObjectNode) value;

    if (!json.members.containsKey("title") || (json.get("title") instanceof JsonNullNode)) {
      info.setTitle("");
    } else {
      info.setTitle(json.get("title").asString());
    }

    // A missing or null tabId leaves the value set by the constructor untouched.
    if (!json.members.containsKey("tabId") || (json.get("tabId") instanceof JsonNullNode)) {
    } else {
      try {
        info.tabId = json.get("tabId").asInt();
      } catch (Exception e) {
        // If asInt throws, tabId becomes -1.
        info.tabId = -1;
      }
    }
    if (!json.members.containsKey("tabIdForFolder") || (json.get("tabIdForFolder") instanceof JsonNullNode)) {
    } else {
      try {
        info.tabIdForFolder = json.get("tabIdForFolder").asInt();
      } catch (Exception e) {
        // If asInt throws, tabIdForFolder becomes -1.
        info.tabIdForFolder = -1;
      }
    }
    if (!json.members.containsKey("position") || (json.get("position") instanceof JsonNullNode)) {
    } else {
      try {
        info.position = json.get("position").asInt();
      } catch (Exception e) {
        // An unreadable position becomes 0.
        info.position = 0;
      }
    }

    // Component names from both "apps" and "contents", in order and without duplicates
    Collection<String> childNames = new LinkedHashSet<String>();

    // Example: apps ["a/.A","b/.B"] with contents [{"componentName":"b/.B"},"c/.C"] yields a/.A,
    // b/.B, c/.C, because the set keeps insertion order and drops the repeated b/.B.
    if (json.members.containsKey("apps") && (json.get("apps") instanceof JsonArrayNode)) {
      for (JsonNode item : ((JsonArrayNode) json.members.get("apps")).elements) {
        // Only primitive entries count; nested arrays or objects in "apps" are ignored.
        if (item == null || !(item instanceof JsonPrimitiveNode)) continue;
        String name = item.asString();
        if (!TextUtils.isEmpty(name)) {
          childNames.add(name);
        }
      }
    }

    if (json.members.containsKey("contents") && (json.get("contents") instanceof JsonArrayNode)) {
      // Entries in "contents" may be objects with a componentName or bare strings; other node
      // kinds are ignored.
      for (JsonNode childValue : ((JsonArrayNode) json.members.get("contents")).elements) {
        if (childValue == null) continue;
        if (childValue instanceof JsonObjectNode) {
          JsonObjectNode childJson = (JsonObjectNode) childValue;
          if (childJson.members.containsKey("componentName") && !(childJson.get("componentName") instanceof JsonNullNode)) {
            String name = childJson.get("componentName").asString();
            if (!TextUtils.isEmpty(name)) {
              childNames.add(name);
            }
          }
        } else if (childValue instanceof JsonPrimitiveNode) {
          String name = childValue.asString();
          if (!TextUtils.isEmpty(name)) {
            childNames.add(name);
          }
        }
      }
    }

    for (String name : childNames) {
      // Names that ComponentName cannot parse give null and are dropped.
      ComponentName componentName = ComponentName.unflattenFromString(name);
      if (componentName == null) continue;

      // Each child becomes an item of type 1 with an empty title, is flagged as belonging to a
      // drawer folder, and launches its component.
      ShortcutInfo shortcutInfo = new ShortcutInfo();
      shortcutInfo.user = Process.myUserHandle();
      shortcutInfo.itemType = 1;
      shortcutInfo.componentName = name;
      shortcutInfo.title = "";
      shortcutInfo.isDrawerFolder = true;
      shortcutInfo.intent = AppInfo.createLaunchIntent(componentName);
      info.contents.add(shortcutInfo);
    }

    return info;
  }

  private DrawerFolderJsonAdapter() {}

}
