package unnamed;

public interface SearchMarker {}
