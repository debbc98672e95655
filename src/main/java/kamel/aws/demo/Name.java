/*
 * JPA entity holding one string value, keyed by an id the persistence provider generates on save.
 */
package kamel.aws.demo;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;

/**
 * A stored name.
 */

@Entity
public class Name {

    @Id
    @GeneratedValue
    private Long id;

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
