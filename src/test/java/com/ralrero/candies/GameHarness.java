/*
 * Starts a HeadlessApplication at 60 updates per second with this class as its listener. create
 * swaps in fixed-size graphics, an input that only stores a processor, and proxied GL and audio,
 * then calls Main.create; render and resize pass through to Main. The first exception Main throws
 * on the game thread is stored in failure, and after that no more calls reach Main. Tests work on
 * the game thread through call, run, waitFor and frames, which post jobs and rethrow a stored
 * failure as an AssertionError. The constructor blocks until Main has a screen, and stop exits the
 * app.
 */
package com.ralrero.candies;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.SnapshotArray;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Runs Main on libGDX's headless backend as a 1280x720 screen, with a GL that compiles every
 * shader and a music track that remembers whether it plays. Tests act on the game's thread and
 * send input through the processor that the current screen installed.
 */
public class GameHarness implements ApplicationListener {
    /**
     * Every size query in the harness reports this screen size, and tap takes its coordinates in
     * these pixels.
     */
    public static final int WIDTH = 1280, HEIGHT = 720;

    public final RecordingBridge bridge = new RecordingBridge();
    /**
     * Main is built around the recording bridge; LevelFaultsTest reads the scores it records from
     * bridge.scores.
     */
    public final Main main = new Main(bridge);
    private final HeadlessApplication app;
    /**
     * The field is volatile because guard writes it on the game thread and the test thread reads
     * it.
     */
    private volatile Throwable failure;
    /** The background track, as Main loads it first. */
    public volatile Music firstMusic;

    public GameHarness() {
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.updatesPerSecond = 60;
        app = new HeadlessApplication(this, config);
        // Blocks for up to 10 s until Main.create has set a first screen. waitFor posts its check,
        // so the check runs only once the game loop is running.
        waitFor(() -> main.getScreen() != null, 10000);
    }

    @Override
    public void create() {
        // The wrapper reports 1280x720 for every size but takes delta time and frame id from the
        // backend's own graphics. The loop advances those values, and frames() depends on them.
        final MockGraphics base = (MockGraphics) Gdx.graphics;
        Gdx.graphics = new MockGraphics() {
            @Override public int getWidth() { return WIDTH; }
            @Override public int getHeight() { return HEIGHT; }
            @Override public int getBackBufferWidth() { return WIDTH; }
            @Override public int getBackBufferHeight() { return HEIGHT; }
            @Override public float getDeltaTime() { return base.getDeltaTime(); }
            @Override public long getFrameId() { return base.getFrameId(); }
        };
        // Input keeps only the processor the last screen installed. tap reads it back and calls
        // its touch methods directly.
        Gdx.input = new MockInput() {
            private InputProcessor processor;
            @Override public void setInputProcessor(InputProcessor processor) { this.processor = processor; }
            @Override public InputProcessor getInputProcessor() { return processor; }
        };
        Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class[]{GL20.class},
                (proxy, method, args) -> {
                    String name = method.getName();
                    // Shader and program queries answer 1, so compile and link status read as
                    // success. Active uniform and attribute counts answer 0, so shader
                    // introspection finds nothing to loop over.
                    if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
                        ((IntBuffer) args[2]).put(0, (int) args[1] == GL20.GL_ACTIVE_UNIFORMS
                                || (int) args[1] == GL20.GL_ACTIVE_ATTRIBUTES ? 0 : 1);
                    } else if (name.equals("glGetIntegerv")) {
                        ((IntBuffer) args[1]).put(0, 16);
                    } else if (name.startsWith("glCreate") || name.startsWith("glGen") && method.getReturnType() == int.class) {
                        return 1;
                    }
                    // Every other call, including the ones that filled a buffer above, returns the
                    // zero value of its return type.
                    return defaultValue(method.getReturnType());
                });
        Gdx.audio = (Audio) Proxy.newProxyInstance(Audio.class.getClassLoader(), new Class[]{Audio.class},
                (proxy, method, args) -> {
                    Class<?> type = method.getReturnType();
                    // A non-interface return type, including void and primitives, gets a default
                    // value. An interface return type such as Music gets a proxy that tracks
                    // whether it is playing.
                    if (type != Music.class && !type.isInterface()) return defaultValue(type);
                    // The one-element array lets the inner lambda change the flag, and each proxy
                    // gets its own array.
                    final boolean[] playing = {false};
                    Object made = Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (p, m, a) -> {
                        if (m.getName().equals("play")) playing[0] = true;
                        // play sets the flag, pause or stop clears it, and isPlaying reports it,
                        // so tests can see whether Main's music is on.
                        if (m.getName().equals("pause") || m.getName().equals("stop")) playing[0] = false;
                        if (m.getName().equals("isPlaying")) return playing[0];
                        return defaultValue(m.getReturnType());
                    });
                    // Only the first Music proxy is kept; later tracks are returned as usual but
                    // not recorded.
                    if (type == Music.class && firstMusic == null) firstMusic = (Music) made;
                    return made;
                });
        guard(main::create);
    }

    private static Object defaultValue(Class<?> type) {
        // Primitive return types get zero values, because a proxy that returned null for a
        // primitive would fail on unboxing.
        if (type == boolean.class) return false;
        if (type == float.class) return 0f;
        if (type == long.class) return 0L;
        if (type == int.class || type == short.class || type == byte.class) return 0;
        if (type == double.class) return 0d;
        if (type == String.class) return "";
        return null;
    }

    private void guard(Runnable r) {
        // After a failure no more Main calls run, so the first exception is the one reported.
        if (failure != null) return;
        try {
            r.run();
        } catch (Throwable t) {
            failure = t;
        }
    }

    @Override public void render() { guard(main::render); }
    @Override public void resize(int width, int height) { guard(() -> main.resize(width, height)); }
    @Override public void pause() { }
    @Override public void resume() { }
    @Override public void dispose() { }

    /** Runs on the game's thread between two frames and returns the result. */
    public <T> T call(Callable<T> job) {
        final Object[] result = new Object[1];
        final Throwable[] thrown = new Throwable[1];
        final CountDownLatch done = new CountDownLatch(1);
        // postRunnable runs the job on the game thread between frames, and the latch hands the
        // result back to the waiting test thread.
        app.postRunnable(() -> {
            try {
                result[0] = job.call();
            } catch (Throwable t) {
                thrown[0] = t;
            }
            done.countDown();
        });
        try {
            // If the job has not run within 20 s, the loop has stopped; any stored failure is
            // attached as the cause.
            if (!done.await(20, TimeUnit.SECONDS)) throw new AssertionError("the game's thread stopped", failure);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // An exception from the job itself is rethrown first, then any failure from frame
        // rendering.
        if (thrown[0] != null) throw new AssertionError(thrown[0]);
        checkFailure();
        @SuppressWarnings("unchecked") T t = (T) result[0];
        return t;
    }

    public void run(Runnable job) {
        call(() -> { job.run(); return null; });
    }

    public Screen screen() {
        return call(main::getScreen);
    }

    /** Waits until the condition, checked on the game's thread, holds. */
    public void waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            checkFailure();
            // The condition is checked on the game thread, every 20 ms, so it reads game state
            // without racing the loop.
            if (call(condition::getAsBoolean)) return;
            // The deadline is checked only after the condition, so a condition that holds at the
            // deadline still passes.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting", failure);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public void frames(int count) {
        // Waits for count more frames after the current id; for example, from frame 100 with count
        // 5 it waits for id 105.
        long first = call(() -> Gdx.graphics.getFrameId());
        waitFor(() -> Gdx.graphics.getFrameId() >= first + count, 20000);
    }

    private void checkFailure() {
        if (failure != null) throw new AssertionError("the game failed", failure);
    }

    /** A touch down and up at a point in screen pixels (y down), as the phone sends it. */
    public void tap(float screenX, float screenY) {
        // Down and up are posted as separate jobs, so frames can run between them as on a phone;
        // both use pointer 0 and button 0.
        run(() -> Gdx.input.getInputProcessor().touchDown((int) screenX, (int) screenY, 0, 0));
        run(() -> Gdx.input.getInputProcessor().touchUp((int) screenX, (int) screenY, 0, 0));
    }

    /** Taps the middle of an actor on the given stage. */
    public void click(Stage stage, Actor actor) {
        // Converts the actor's centre from local to stage to screen coordinates on the game
        // thread, where the viewport is current. Screen y points down, as tap expects.
        Vector2 p = call(() -> stage.stageToScreenCoordinates(
                actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2))));
        tap(p.x, p.y);
    }

    /** The visible text button with this text on the stage, or null. */
    public static TextButton button(Stage stage, String text) {
        SnapshotArray<Actor> all = new SnapshotArray<>();
        collect(stage.getRoot().getChildren(), all);
        for (Actor a : all) {
            // Returns the first match in depth-first order, comparing the text exactly. An
            // invisible button is skipped, so a hidden button counts as absent.
            if (a instanceof TextButton && ((TextButton) a).getText().toString().equals(text) && a.isVisible()) {
                return (TextButton) a;
            }
        }
        return null;
    }

    private static void collect(Iterable<Actor> actors, SnapshotArray<Actor> into) {
        // Walks depth-first with each parent before its children, so buttons nested in groups are
        // found too.
        for (Actor a : actors) {
            into.add(a);
            if (a instanceof com.badlogic.gdx.scenes.scene2d.Group) {
                collect(((com.badlogic.gdx.scenes.scene2d.Group) a).getChildren(), into);
            }
        }
    }

    /** A field of the current screen, read by name, as the screen holds it. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        try {
            // getDeclaredField sees only fields declared by the owner's own class, not inherited
            // ones. A missing name fails the test.
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public void stop() {
        // Asks the headless loop to end.
        app.exit();
    }
}
