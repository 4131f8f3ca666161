package hype;

/**
 * The backup screen's model: its state, with every part included and no export under way.
 */
public final class BackupViewModel extends AbstractReport {
    public final MutableStateFlow uiState = new MutableStateFlow(new BackupUiState(false, null, true, true, true));
}
