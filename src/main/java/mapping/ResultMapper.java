package mapping;

/** Maps one input to its result. */
public interface ResultMapper {
    Object map(MappingInput input);
}
