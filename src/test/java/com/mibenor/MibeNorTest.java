/*
 * Drives the mod through the stubbed server: load runs the mod's entrypoints once and keeps the
 * dispatcher its command was registered on. reset disables SuppressionState before each test,
 * because that state is static and shared between tests. Command tests go through run, which
 * executes a line for a fresh source at a given permission level and returns the texts sent to it;
 * they then check SuppressionState directly. The mixin tests call the handler methods by
 * reflection with stub game objects, because the stub launcher applies no mixins.
 */
package com.mibenor;

import com.mibenor.mixin.BlockBehaviourMixin;
import com.mibenor.mixin.MinecraftServerMixin;
import com.mojang.brigadier.CommandDispatcher;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.fabricmc.loader.ServerLauncher;
import net.minecraft.class_2168;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_7923;
import net.minecraft.class_9904;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class MibeNorTest {

    private static final String COMMAND = "updatesuppresorblock";
    private static CommandDispatcher<class_2168> dispatcher;

    @BeforeAll
    static void load() throws Exception {
        dispatcher = ServerLauncher.start();
    }

    @BeforeEach
    void reset() {
        SuppressionState.disable();
    }

    /**
     * Each call uses a new source, so the result holds only this line's feedback, joined by
     * newlines; an empty string means nothing was sent.
     */
    static String run(int level, String line) {
        class_2168 source = new class_2168(level);
        dispatcher.execute(line, source);
        return String.join("\n", source.messages);
    }

    /**
     * Matches on the path alone and ignores the namespace; get throws NoSuchElementException when
     * no entry has that path.
     */
    static class_2248 block(String path) {
        return class_7923.field_41175.method_29722().stream()
                .filter(entry -> entry.getKey().method_29177().path().equals(path)).findFirst().get().getValue();
    }

    @Test
    void loadRegistersTheCommandAndQueryReportsNone() {
        // With no argument after the literal, the dispatcher runs the literal's own command, which
        // reports the current block.
        assertEquals("[MibeNor] Current update-suppressor block: none", run(4, COMMAND));
    }

    @Test
    void setStoresTheRegisteredBlockUnderItsFullId() {
        run(4, COMMAND + " stone");
        assertSame(block("stone"), SuppressionState.getBlock());
        assertEquals("[MibeNor] Current update-suppressor block: minecraft:stone", run(4, COMMAND));
    }

    @Test
    void malformedOrUnregisteredIdsAreRefusedAndChangeNothing() {
        run(4, COMMAND + " dirt");
        // The first id fails parsing, since the stub's id pattern allows only lowercase, and the
        // second parses but has no registry entry; dirt must stay set after each.
        for (String id : List.of("Minecraft:Stone", "minecraft:nope")) {
            assertTrue(run(4, COMMAND + " " + id).startsWith("[MibeNor] Unknown block: '" + id));
            assertSame(block("dirt"), SuppressionState.getBlock());
            assertEquals("minecraft:dirt", SuppressionState.getId());
        }
    }

    @Test
    void noneInAnyCaseOrAnEmptyArgumentDisables() {
        // The blank case reaches the command as two spaces, because the line is split at its first
        // space only.
        for (String arg : List.of("NoNe", "  ")) {
            run(4, COMMAND + " bedrock");
            assertEquals("[MibeNor] Update suppressor disabled (none).", run(4, COMMAND + " " + arg));
            assertNull(SuppressionState.getBlock());
        }
    }

    @Test
    void onlyLevelTwoOrMoreMayRunIt() {
        // Level 1 fails the literal's requirement, so the dispatcher finds no node, runs nothing
        // and sends no text.
        assertEquals("", run(1, COMMAND + " stone"));
        assertNull(SuppressionState.getBlock());
        run(2, COMMAND + " stone");
        assertSame(block("stone"), SuppressionState.getBlock());
    }

    @Test
    void suggestsNoneAndEveryRegisteredBlock() throws Exception {
        // Expects none first, then every id in registry insertion order, which holds because the
        // stub builder keeps suggestions in the order they were added.
        List<String> expected = new ArrayList<>(List.of("none"));
        class_7923.field_41175.method_10235().forEach(id -> expected.add(id.toString()));
        assertEquals(expected, dispatcher.getSuggestions(COMMAND, new class_2168(4)).get());
    }

    /** Calls the mixin's private handler on an instance of it, as the woven game does. */
    static void handle(Object mixin, String handler, Object... args) throws Throwable {
        // The instance is an anonymous subclass, so the mixin's own declared methods sit on its
        // superclass; every method with that name is invoked.
        for (Method method : mixin.getClass().getSuperclass().getDeclaredMethods()) {
            if (method.getName().equals(handler)) {
                method.setAccessible(true);
                try {
                    method.invoke(mixin, args);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflection wrapper so that callers, and assertThrows, see the
                    // handler's own throwable.
                    throw e.getCause();
                }
            }
        }
    }

    static void neighborUpdate(class_2680 state) throws Throwable {
        handle(new BlockBehaviourMixin() {}, "mibenor$onNeighborChanged", state, new class_3218(), new class_2338(),
                block("air"), new class_9904(), false, null);
    }

    @Test
    void aNeighborUpdateReachingAnyStateOfTheConfiguredBlockThrowsTheSharedSignal() throws Throwable {
        run(4, COMMAND + " stone");
        class_2248 stone = block("stone");
        assertSame(SuppressionState.THROWABLE, assertThrows(SuppressionThrowable.class, () -> neighborUpdate(stone.method_9564())));
        // Dirt is not the configured block, so its update must return normally, as must stone's
        // once suppression is disabled.
        neighborUpdate(block("dirt").method_9564());
        SuppressionState.disable();
        neighborUpdate(stone.method_9564());
    }

    static List<String> tick(RuntimeException thrown) throws Throwable {
        List<String> ran = new ArrayList<>();
        class_3218 world = new class_3218();
        // The middle task throws, and the stub tick stops there, so after can only be recorded if
        // no exception interrupts the queue.
        world.work.add(() -> ran.add("before"));
        world.work.add(() -> {
            throw thrown;
        });
        world.work.add(() -> ran.add("after"));
        handle(new MinecraftServerMixin() {}, "mibenor$tickWorld", world, (BooleanSupplier) () -> true);
        return ran;
    }

    @Test
    void theWorldTickSwallowsOnlyTheSuppressionAndSkipsTheRestOfThatTick() throws Throwable {
        // The suppression signal is swallowed whether thrown bare or wrapped as a cause; any other
        // exception must propagate unchanged.
        assertEquals(List.of("before"), tick(SuppressionState.THROWABLE));
        assertEquals(List.of("before"), tick(new RuntimeException(SuppressionState.THROWABLE)));
        IllegalStateException other = new IllegalStateException();
        assertSame(other, assertThrows(IllegalStateException.class, () -> tick(other)));
    }
}
