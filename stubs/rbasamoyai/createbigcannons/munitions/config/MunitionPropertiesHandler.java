// Stand-in for the big-cannon addon's munition properties: read with Gson from each registered type's data file.
package rbasamoyai.createbigcannons.munitions.config;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.*;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

import rbasamoyai.createbigcannons.munitions.big_cannon.config.*;
import rbasamoyai.createbigcannons.munitions.config.components.*;

public class MunitionPropertiesHandler {
    private final Map<EntityType<?>, BigCannonCommonShellProperties> properties = new HashMap<>();

    public static void registerProjectileHandler(EntityType<?> type, MunitionPropertiesHandler handler) {
        String[] id = type.id().split(":");
        JsonObject json = JsonParser.parseReader(new InputStreamReader(MunitionPropertiesHandler.class.getResourceAsStream(
                "/data/" + id[0] + "/munition_properties/projectiles/" + id[1] + ".json"))).getAsJsonObject();
        handler.properties.put(type, new BigCannonCommonShellProperties(
                new BallisticPropertiesComponent(json.get("gravity").getAsDouble(), json.get("drag").getAsDouble()),
                new EntityDamagePropertiesComponent(), new BigCannonProjectilePropertiesComponent(),
                new BigCannonFuzePropertiesComponent(json.get("base_fuze").getAsBoolean())));
    }

    public BigCannonCommonShellProperties getPropertiesOf(EntityType<?> type) { return Optional.ofNullable(properties.get(type)).orElseThrow(); }
    public BigCannonCommonShellProperties getPropertiesOf(Entity entity) { return getPropertiesOf(entity.type); }
}
