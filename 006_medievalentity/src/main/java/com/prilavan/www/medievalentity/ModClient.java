/*
 * Runs only on the client and binds each of the five knight entity types from ModCommon to its
 * renderer. Each call registers a factory, not a renderer: the registry later calls it with the
 * dispatcher that the renderer constructor takes, and the second lambda argument, context, goes
 * unused.
 */
package com.prilavan.www.medievalentity;

import com.prilavan.www.medievalentity.renderer.KnightDesertEntityRenderer;
import com.prilavan.www.medievalentity.renderer.KnightForestEntityRenderer;
import com.prilavan.www.medievalentity.renderer.KnightHillsEntityRenderer;
import com.prilavan.www.medievalentity.renderer.KnightMountainEntityRenderer;
import com.prilavan.www.medievalentity.renderer.KnightSwampEntityRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendereregistry.v1.EntityRendererRegistry;

@Environment(EnvType.CLIENT)
public class ModClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {

        // The key must be the same entity type object that ModCommon registers, since the registry
        // matches renderers to entities by their entity type.
        EntityRendererRegistry.INSTANCE.register(ModCommon.KNIGHT_SWAMP, (entityRenderDispatcher, context) -> {
            return new KnightSwampEntityRenderer(entityRenderDispatcher);
        });

        EntityRendererRegistry.INSTANCE.register(ModCommon.KNIGHT_FOREST, (entityRenderDispatcher, context) -> {
            return new KnightForestEntityRenderer(entityRenderDispatcher);
        });

        EntityRendererRegistry.INSTANCE.register(ModCommon.KNIGHT_DESERT, (entityRenderDispatcher, context) -> {
            return new KnightDesertEntityRenderer(entityRenderDispatcher);
        });

        // KNIGHT_MOUNTS is the type built from KnightMountainEntity::new, so it pairs with
        // KnightMountainEntityRenderer.
        EntityRendererRegistry.INSTANCE.register(ModCommon.KNIGHT_MOUNTS, (entityRenderDispatcher, context) -> {
            return new KnightMountainEntityRenderer(entityRenderDispatcher);
        });

        EntityRendererRegistry.INSTANCE.register(ModCommon.KNIGHT_HILLS, (entityRenderDispatcher, context) -> {
            return new KnightHillsEntityRenderer(entityRenderDispatcher);
        });

    }
}
