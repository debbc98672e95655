package kamel.aws.demo;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Main entry point to the Demo Application
 *
 */

@SpringBootApplication
public class DemoApplication {

	public static void main(String[] args) {
		// Starts Spring Boot, which scans this package for the controller, service and repository.
		SpringApplication.run(DemoApplication.class, args);
	}
}
