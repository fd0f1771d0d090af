// Stand-in for Architectury's platform: the game directory is the working directory.
package dev.architectury.platform;

import java.nio.file.Path;

public class Platform {
   public static Path getConfigFolder() {
      return Path.of("config").toAbsolutePath();
   }
}
