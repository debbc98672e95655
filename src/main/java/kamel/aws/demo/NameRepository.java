package kamel.aws.demo;

import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Repository;

/**
 * Interface to handle the actual data storage.
 */

@Repository
public interface NameRepository extends CrudRepository<Name, Long> {
}
