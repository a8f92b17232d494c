// Stands in for the game's translator; it is not the game. It reads key=value lines from the lang
// file on the class path and gives the key back when there is no translation.
package unnamed;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class I18n {

    private static final Properties translations = new Properties();

    static {
        try (Reader reader = new InputStreamReader(I18n.class.getResourceAsStream("/lang/en_US.lang"), StandardCharsets.UTF_8)) {
            translations.load(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String format(String key) {
        return translations.getProperty(key, key);
    }
}
