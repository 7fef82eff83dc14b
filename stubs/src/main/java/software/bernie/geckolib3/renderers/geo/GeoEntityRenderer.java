// Stand-in for GeckoLib 3's GeoEntityRenderer: a draw reads the model's files and runs the entity's animations; nothing is put on a screen.
package software.bernie.geckolib3.renderers.geo;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.class_1309;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_897;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public class GeoEntityRenderer<T extends class_1309 & IAnimatable> extends class_897<T> {
    protected final AnimatedGeoModel<T> modelProvider;

    public GeoEntityRenderer(class_5617.class_5618 context, AnimatedGeoModel<T> modelProvider) {
        super(context);
        this.modelProvider = modelProvider;
    }

    /** Draws the entity once; answers the names of the animations now playing. */
    public List<String> render(T entity) throws IOException {
        read(modelProvider.getModelLocation(entity));
        // A missing texture throws here, where the game draws its missing-texture pattern instead.
        read(modelProvider.getTextureLocation(entity));
        String animationFile = new String(read(modelProvider.getAnimationFileLocation(entity)), StandardCharsets.UTF_8);
        JsonObject animations = JsonParser.parseString(animationFile).getAsJsonObject().getAsJsonObject("animations");
        List<String> playing = new ArrayList<>();
        for (AnimationController<?> controller : entity.getFactory().getAnimationData().getAnimationControllers().values()) {
            for (String name : controller.process()) {
                if (!animations.has(name)) {
                    throw new IllegalStateException("No animation " + name + " in " + modelProvider.getAnimationFileLocation(entity));
                }
                playing.add(name);
            }
        }
        return playing;
    }

    private static byte[] read(class_2960 location) throws IOException {
        String path = "assets/" + location.namespace() + "/" + location.path();
        // Looks only on the class path here, not through the game's resource manager and resource
        // packs.
        try (InputStream in = GeoEntityRenderer.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) {
                throw new FileNotFoundException(path);
            }
            return in.readAllBytes();
        }
    }
}
