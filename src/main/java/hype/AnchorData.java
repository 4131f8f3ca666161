package hype;

import java.util.ArrayList;

/**
 * What a table keeps for an anchored group: the anchors of the groups that it holds.
 */
public final class AnchorData {
    public final ArrayList<GroupAnchor> anchors = new ArrayList<>();

    public void removeAnchor(GroupAnchor anchor) {
        anchors.remove(anchor);
    }
}
