/*
 * Renders one reorderable drawer-folder row with a click action and a two-entry menu labeled with
 * the rename and delete strings. invoke unpacks the index, folder, content block, composer and
 * change mask. It builds the click task from renameTarget and the index, the first menu task from
 * deleteTarget and the folder, and the second from moveTarget and the index. Each task is kept in
 * the composer and rebuilt only when its inputs change. All of these are then passed, with
 * editable and host, to ObjectWrapper.render.
 */
package hype;

import java.util.List;

import projekt.launcher.R;
import projekt.launcher.providers.DrawerFolderInfo;

public final class FolderMenuAction implements FiveArgFunction {

    public final boolean editable;
    public final MenuHost host;

    public final OneArgFunction renameTarget;
    public final OneArgFunction deleteTarget;
    public final OneArgFunction moveTarget;

    public FolderMenuAction(
        OneArgFunction renameTarget,
        OneArgFunction deleteTarget,
        OneArgFunction moveTarget,
        boolean editable,
        MenuHost host
    ) {
        this.renameTarget = renameTarget;
        this.deleteTarget = deleteTarget;
        this.moveTarget = moveTarget;
        this.editable = editable;
        this.host = host;
    }

    @Override
    public final Object invoke(Object index, Object item, Object content, Object composer, Object changed) {
        int i = (Integer) index;
        DrawerFolderInfo folderInfo = (DrawerFolderInfo) item;
        ContentBlock contentBlock = (ContentBlock) content;
        Composer slotComposer = (Composer) composer;
        int changedInt = (Integer) changed;
        OneArgFunction renameTarget = this.renameTarget;
        boolean renameChanged = slotComposer.hasChanged(renameTarget);
        // change-mask bits that describe the index argument
        int indexFlags = (changedInt & 14) ^ 6;
        // With changed 0 the xor gives 6, so hasIntChanged decides; with 4 the xor gives 2, but
        // (changed & 6) == 4 forces a rebuild; with 2 neither test holds, so the index counts as
        // unchanged.
        boolean clickStale = renameChanged | (indexFlags > 4 && slotComposer.hasIntChanged(i) || (changedInt & 6) == 4);
        Object clickValue = slotComposer.rememberedValue();
        // ActionNoOp.EMPTY is treated as an empty slot, so the task is created when nothing is
        // remembered yet.
        if (clickStale || clickValue == ActionNoOp.EMPTY) {
            clickValue = new IndexedTask(renameTarget, i, 0);
            slotComposer.updateRememberedValue(clickValue);
        }
        Modifier clickAction = ActionFactory.createClickAction(ActionScheme.NODE, false, null, (MenuAction) clickValue, 15);
        String renameLabel = StringResources.getString(R.string.rename, slotComposer);
        OneArgFunction deleteTarget = this.deleteTarget;
        boolean renameStale = slotComposer.hasChanged(deleteTarget) | slotComposer.hasInstanceChanged(folderInfo);
        Object renameValue = slotComposer.rememberedValue();
        if (renameStale || renameValue == ActionNoOp.EMPTY) {
            renameValue = new CapturedTask(16, deleteTarget, folderInfo);
            slotComposer.updateRememberedValue(renameValue);
        }
        ReorderableItemMenu reorderableItemMenu = new ReorderableItemMenu(renameLabel, (MenuAction) renameValue);
        String deleteLabel = StringResources.getString(R.string.delete, slotComposer);
        OneArgFunction moveTarget = this.moveTarget;
        boolean moveChanged = slotComposer.hasChanged(moveTarget);
        // Uses the same index test as the click task, so both index-based tasks are rebuilt when
        // the index changes.
        boolean deleteStale = (indexFlags > 4 && slotComposer.hasIntChanged(i) || (changedInt & 6) == 4) | moveChanged;
        Object deleteValue = slotComposer.rememberedValue();
        if (deleteStale || deleteValue == ActionNoOp.EMPTY) {
            deleteValue = new IndexedTask(moveTarget, i, 1);
            slotComposer.updateRememberedValue(deleteValue);
        }
        List items = ArrayUtils2.asList(new ReorderableItemMenu[]{reorderableItemMenu, new ReorderableItemMenu(deleteLabel, (MenuAction) deleteValue)});
        ActionIcon icon = ActionFactory.createIcon(615917937, new LabelAction(7, folderInfo), slotComposer);
        // The mask copies bits 1 to 3 of changed into bits 4 to 6 and bits 7 to 9 into bits 16 to
        // 18, ORed with 265216; for example, changed 6 gives 48 | 265216 = 265264.
        ObjectWrapper.render(clickAction, i, this.editable, icon, this.host, contentBlock, items, slotComposer, (changedInt << 3 & 112) | 265216 | (changedInt << 9 & 458752));
        return CoroutineSingletons.INSTANCE;
    }
}
