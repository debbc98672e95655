package kamel.aws.demo;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.stream.IntStream;

import org.springframework.stereotype.Service;

/**
 * Handles all the business flow
 *
 */

@Service
public class HomeService {

    private final NameRepository nameRepository;

    public HomeService(NameRepository nameRepository) {
        this.nameRepository = nameRepository;
    }

    public Iterable<Name> getNames() {
        return nameRepository.findAll();
    }

    public Name addRandomName() {
        final Name name = new Name();
        // Pick random bounds; the name's length is max - min,
        // i.e. between 1 and 4 characters
        final int min = (int) (3.0 + Math.random() * 2.0);
        // With min 3 and max 7 the name has four letters; min is at most 4 and max at least 5, so
        // the name is never empty.
        final int max = (int) (5.0 + Math.random() * 3.0);

        // Generate a set of int values between 65 and 90 inclusive
        // to denote the ASCII values of the characters of the name
        final int[] chars = IntStream.range(min, max).map(i -> (int) (65.0 + Math.random() * 26.0)).toArray();

        // Build the name string from the ASCII values
        final StringBuilder sb = new StringBuilder();
        Arrays.stream(chars).forEach(i -> sb.append((char) i));

        // Set the name then save to repo
        name.setName(sb.toString());
        // Returns the entity as saved by the repository.
        return nameRepository.save(name);
    }

    public String getIPAddress() {
        try {
            final InetAddress ip = InetAddress.getLocalHost();
            return ip.getHostAddress();
        } catch (UnknownHostException e) {
            // An unresolvable host yields an empty address rather than an error on the page.
            return "";
        }
    }
}
