/*
 * Runs the host with typed text and an optional suggestion, then checks the printed sign and chat
 * lines for converted emoji.
 */
package fenretec.emojitype;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.client.main.Main;

import org.junit.Test;

public class EmojiTypeModTest {

    // Starts the host as the README does and returns what it prints.
    private String run(String... args) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // UTF-8 on both ends keeps multi-byte emoji intact in the captured output.
        System.setOut(new PrintStream(bytes, true, "UTF-8"));
        Main.main(args);
        System.setOut(out);
        return bytes.toString("UTF-8");
    }

    @Test
    public void codesTurnIntoEmoji() throws Exception {
        assertTrue(this.run("a :smile::heart: :joy :+1:").endsWith("sign: a 😀❤ :joy 👍\nchat: a 😀❤ :joy 👍\n"));
        // The suggestion ":fire:🔥 " replacing ":fi" should leave just the emoji, while ":help ",
        // which is no code, stays as given.
        assertTrue(this.run("hi :fi", ":fire:🔥 ").endsWith("chat: hi 🔥\n"));
        assertTrue(this.run("hi :he", ":help ").endsWith("chat: hi :help \n"));
    }
}
