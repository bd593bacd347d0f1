package app.viewmodel;

public final class MutableExtras extends CreationExtras {
    // Starts with a copy of all entries of the given extras.
    public MutableExtras(CreationExtras creationExtras) {
        this.extrasMap.putAll(creationExtras.extrasMap);
    }
}
