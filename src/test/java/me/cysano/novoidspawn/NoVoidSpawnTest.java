/*
 * Drives the mod through Main: load writes a config file into a new temp folder and reloads it,
 * and generate reports whether a structure is kept. The config fields are static, so each test
 * loads a config first.
 */
package me.cysano.novoidspawn;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.server.Main;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;

import org.junit.Test;

public class NoVoidSpawnTest {
    private static final String LAND = "0,-64,0,15,63,15";
    /**
     * Columns x and z 100 to 110 lie outside LAND, so everything below this box is air.
     */
    private static final String OVER_VOID = "100,70,100,110,80,110";

    private static String load(String config) throws Exception {
        Path dir = Files.createTempDirectory("config");
        Files.writeString(dir.resolve("novoidspawn-common.toml"), config);
        Main.load(dir);
        return NoVoidSpawnConfig.enabled + " " + NoVoidSpawnConfig.horizontalSampleSpacing;
    }

    @Test
    public void loadsTheConfigAndFallsBackToDefaults() throws Exception {
        assertEquals("false 5", load("enabled = false\nhorizontalSampleSpacing = 5"));
        NoVoidSpawnConfig.enabled = true;
        NoVoidSpawnConfig.onConfigLoaded(new ModConfigEvent(new ModConfig(null, new ForgeConfigSpec(null))));
        assertEquals(true, NoVoidSpawnConfig.enabled);
        // 1 is not a Boolean and 17 fails the range check, so both fall back to their defaults,
        // true and 1.
        assertEquals("true 1", load("enabled = 1\nhorizontalSampleSpacing = 17"));
    }

    @Test
    public void rejectsOnlyStructuresWhollyOverVoid() throws Exception {
        load("");
        assertEquals("rejected", Main.generate(LAND, OVER_VOID));
        assertEquals("kept", Main.generate(LAND, OVER_VOID, "10,70,10,30,80,30"));
        assertEquals("rejected", Main.generate("0,70,0,15,120,15", "0,70,0,15,80,15"));
        assertEquals("rejected", Main.generate(LAND, "0,-64,0,15,-60,15"));
        load("horizontalSampleSpacing = 4");
        // The land is one column at x 10, z 4, and with spacing 4 the piece is still kept.
        assertEquals("kept", Main.generate("10,-64,4,10,0,4", "0,70,0,10,80,10"));
        load("enabled = false");
        assertEquals("kept", Main.generate(LAND, OVER_VOID));
    }
}
