package mapping;

/** What a ResultMapper maps from. */
public interface MappingInput {
}
