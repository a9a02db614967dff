/*
 * Stands in for a live horse entity so that horse logic can run without a server. A small set of
 * fields holds the state a test can read back: age and breeding flags, name, owner and tame flag,
 * location, one flag for all potion effects, one dead-or-invalid flag, and three attribute objects
 * for health, speed and jump. Setters and teleports write those fields, and the matching getters
 * return them, so a test sets up a horse, passes it to the code under test, then inspects what
 * changed. All other interface methods throw NotImplementedException, so any path that reaches one
 * fails at once instead of getting an invented value.
 */
package com.zalmelor.horseenhancer.testobjects;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.lang.NotImplementedException;
import org.bukkit.EntityEffect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.block.Block;
import org.bukkit.block.PistonMoveReaction;
import org.bukkit.entity.AbstractHorse;
import org.bukkit.entity.AnimalTamer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Horse;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.inventory.AbstractHorseInventory;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.metadata.MetadataValue;
import org.bukkit.permissions.Permission;
import org.bukkit.permissions.PermissionAttachment;
import org.bukkit.permissions.PermissionAttachmentInfo;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;
import org.mockito.Mockito;

/**
 * Nothing here is static, so every instance keeps its own state and tests can build several horses
 * without them affecting each other.
 */
public class MockHorse implements AbstractHorse {
	/**
	 * Drawn at random once per instance, so separate mock horses can serve as distinct keys in a
	 * map indexed by UUID.
	 */
	private final UUID uniqueId = UUID.randomUUID();
	private String name;
	
	private boolean canBreed = true;
	/**
	 * Zero counts as adult and any negative value as a baby; see isAdult.
	 */
	private int age = 0;
	private boolean ageLock = false;
	
	/**
	 * The world is null, and getWorld throws rather than reading it; this object is returned as is
	 * until a teleport replaces it.
	 */
	private Location loc = new Location(null, 0, 0, 0);
	/**
	 * Always HORSE; no method here changes it.
	 */
	private EntityType type = EntityType.HORSE;
	
	/**
	 * @wbp.parser.entryPoint
	 */
	public MockHorse(){
		// Starts as an empty string rather than null, so name reads on a fresh horse are never
		// null.
		name = "";
		// The values 20, 0.2 and 0.7 are set once here, and getAttribute hands back these same
		// three objects for the life of the horse, so changes made through them persist.
		health = new MockAttributeInstance(Attribute.GENERIC_MAX_HEALTH, 20);
		speed = new MockAttributeInstance(Attribute.GENERIC_MOVEMENT_SPEED, 0.2);
		jump = new MockAttributeInstance(Attribute.HORSE_JUMP_STRENGTH, 0.7);
		hasPotions = false;
		isDeadOrInvalid = false;
		
		// A Mockito mock whose getName gives a fixed name, so owner-name lookups work without a
		// real player; its other methods return Mockito's defaults.
		owner = Mockito.mock(AnimalTamer.class);
		Mockito.when(owner.getName()).thenReturn("Steve");
		// A fresh horse is both tamed and owned, so code that checks ownership proceeds without
		// extra setup.
		tame = true;
		
	}
	
	@Override
	public boolean canBreed() {
		return canBreed;
	}

	@Override
	public int getAge() {
		return age;
	}

	@Override
	public boolean getAgeLock() {
		return ageLock;
	}

	@Override
	public boolean isAdult() {
		// Zero or above is adult: setAdult gives 0, so true; setBaby gives -1, so false; setAge(5)
		// gives true.
		if(age >= 0) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void setAdult() {
		age = 0;
	}

	@Override
	public void setAge(int age) {
		this.age = age;
	}

	@Override
	public void setAgeLock(boolean adultOnly) {
		// Only stored and returned; nothing here reads it, so a locked age does not stop setAge or
		// setBaby from changing the value.
		ageLock = adultOnly;
	}

	@Override
	public void setBreed(boolean canBreed) {
		// Only stored and returned by canBreed; age does not affect it, so a baby still reports
		// true unless a test clears it.
		this.canBreed = canBreed;
	}
	
	private MockAttributeInstance health;
	private MockAttributeInstance speed;
	private MockAttributeInstance jump;
	/**
	 * A single flag stands for every potion effect type at once.
	 */
	private boolean hasPotions;
	/**
	 * Shared by isDead and isValid, so the two always give opposite answers; remove sets it and
	 * nothing here clears it.
	 */
	private boolean isDeadOrInvalid;
	
	/**
	 * A test helper outside the interface that sets the potion flag directly, without going
	 * through addPotionEffect.
	 */
	public void setPotions(boolean potions) {
		hasPotions = potions;
	}

	@Override
	public boolean hasPotionEffect(PotionEffectType type) {
		// The type is ignored: once an effect of any type is added, a query for any other type
		// also returns true.
		return hasPotions;
	}

	@Override
	public AttributeInstance getAttribute(Attribute attribute) {
		
		// Matches on the constant's name string; a null attribute throws NullPointerException from
		// name().
		switch(attribute.name()) {
		case "GENERIC_MAX_HEALTH":
			return health;
		case "GENERIC_MOVEMENT_SPEED":
			return speed;
		case "HORSE_JUMP_STRENGTH":
			return jump;
		default:
			// Any other attribute gets a new object with value 20 on every call, so a value set on
			// it is gone by the next call.
			return new MockAttributeInstance(attribute, 20);
		}
	}

	@Override
	public Location getLocation() {
		// Returns the stored object itself, so a caller that changes the returned location also
		// changes this horse's position.
		return loc;
	}

	@Override
	public Server getServer() {
		throw new NotImplementedException();
	}

	@Override
	public EntityType getType() {
		return type;
	}

	@Override
	public UUID getUniqueId() {
		return uniqueId;
	}

	@Override
	public World getWorld() {
		throw new NotImplementedException();
	}

	@Override
	public boolean isDead() {
		return isDeadOrInvalid;
	}

	@Override
	public boolean isEmpty() {
		// Reports no passengers without tracking any; addPassenger throws instead of changing this
		// answer.
		return true;
	}

	@Override
	public boolean isValid() {
		return !isDeadOrInvalid;
	}

	@Override
	public void remove() {
		// Flips the shared flag, so isDead becomes true and isValid false; nothing else about the
		// horse changes.
		isDeadOrInvalid = true;
		
	}

	@Override
	public boolean teleport(Location location) {
		// Stores the given location without copying it and always reports success; the overloads
		// taking a cause behave the same way and ignore the cause.
		loc = location;
		return true;
	}

	@Override
	public boolean teleport(Entity target) {
		// Takes whatever the target's getLocation returns at this moment; with another MockHorse
		// as target, both then hold the same location object.
		loc = target.getLocation();
		return true;
	}

	@Override
	public boolean teleport(Location location, PlayerTeleportEvent.TeleportCause cause) {
		loc = location;
		return true;
	}

	@Override
	public boolean teleport(Entity target, PlayerTeleportEvent.TeleportCause cause) {
		loc = target.getLocation();
		return true;
	}

	@Override
	public void setBaby() {
		// -1 is the largest value that makes isAdult return false.
		age = -1;		
	}

	@Override
	public boolean addPotionEffect(PotionEffect arg0) {
		// Sets the flag whatever the effect is, and always returns true.
		hasPotions = true;
		return hasPotions;
	}

	@Override
	public boolean addPotionEffect(PotionEffect arg0, boolean arg1) {
		// The second argument is ignored; the result is the same as the single-argument form.
		hasPotions = true;
		return hasPotions;
	}

	@Override
	public boolean addPotionEffects(Collection<PotionEffect> arg0) {
		// Even an empty collection sets the flag and returns true.
		hasPotions = true;
		return hasPotions;
	}


	private AnimalTamer owner;
	private boolean tame;
	
	
	@Override
	public String getName() {
		// getName and getCustomName read one field, so setting a custom name changes both, and
		// setCustomName(null) makes both return null.
		return name;
	}

	@Override
	public String getCustomName() {
		return name;
	}

	@Override
	public void setCustomName(String customName) {
		name = customName;		
	}


	@Override
	public AnimalTamer getOwner() {
		return owner;
	}

	@Override
	public boolean isTamed() {
		return tame;
	}

	@Override
	public void setOwner(AnimalTamer tamer) {
		// Replaces the mocked default owner; the tame flag is left as it is, and a null tamer is
		// stored as given.
		owner = tamer;
	}

	@Override
	public void setTamed(boolean tamed) {
		// Kept apart from the owner, so a horse can report being untamed while still returning an
		// owner.
		tame = tamed;
	}

	@Override
	public LivingEntity getTarget() {
		throw new NotImplementedException();
	}

	@Override
	public void setTarget(LivingEntity arg0) {
		throw new NotImplementedException();
		
	}

	@Override
	public Collection<PotionEffect> getActivePotionEffects() {
		// Only the single flag is kept, not the effects themselves, so there is nothing to list
		// and this throws.
		throw new NotImplementedException();
	}

	@Override
	public boolean getCanPickupItems() {
		throw new NotImplementedException();
	}

	@Override
	public EntityEquipment getEquipment() {
		throw new NotImplementedException();
	}

	@Override
	public double getEyeHeight() {
		throw new NotImplementedException();
	}

	@Override
	public double getEyeHeight(boolean arg0) {
		throw new NotImplementedException();
	}

	@Override
	public Location getEyeLocation() {
		throw new NotImplementedException();
	}

	@Override
	public Player getKiller() {
		throw new NotImplementedException();
	}

	@Override
	public double getLastDamage() {
		throw new NotImplementedException();
	}

	@Override
	public List<Block> getLastTwoTargetBlocks(Set<Material> arg0, int arg1) {
		throw new NotImplementedException();
	}

	@Override
	public Entity getLeashHolder() throws IllegalStateException {
		throw new NotImplementedException();
	}

	@Override
	public List<Block> getLineOfSight(Set<Material> arg0, int arg1) {
		throw new NotImplementedException();
	}

	@Override
	public int getMaximumAir() {
		throw new NotImplementedException();
	}

	@Override
	public int getMaximumNoDamageTicks() {
		throw new NotImplementedException();
	}

	@Override
	public int getNoDamageTicks() {
		throw new NotImplementedException();
	}

	@Override
	public PotionEffect getPotionEffect(PotionEffectType arg0) {
		throw new NotImplementedException();
	}

	@Override
	public int getRemainingAir() {
		throw new NotImplementedException();
	}

	@Override
	public boolean getRemoveWhenFarAway() {
		throw new NotImplementedException();
	}

	@Override
	public Block getTargetBlock(Set<Material> arg0, int arg1) {
		throw new NotImplementedException();
	}

	@Override
	public boolean hasAI() {
		throw new NotImplementedException();
	}

	@Override
	public boolean hasLineOfSight(Entity arg0) {
		throw new NotImplementedException();
	}

	@Override
	public boolean isCollidable() {
		throw new NotImplementedException();
	}

	@Override
	public boolean isGliding() {
		throw new NotImplementedException();
	}

	@Override
	public boolean isLeashed() {
		throw new NotImplementedException();
	}

	@Override
	public void removePotionEffect(PotionEffectType arg0) {
		// Clears the single flag whatever type is passed, so removing one effect makes
		// hasPotionEffect false for every type.
		hasPotions = false;
	}

	@Override
	public void setAI(boolean arg0) {
		throw new NotImplementedException();
	}

	@Override
	public void setCanPickupItems(boolean arg0) {
		throw new NotImplementedException();
	}

	@Override
	public void setCollidable(boolean arg0) {
		throw new NotImplementedException();
	}

	@Override
	public void setGliding(boolean arg0) {
		throw new NotImplementedException();
	}

	@Override
	public void setLastDamage(double arg0) {
		throw new NotImplementedException();
	}

	@Override
	public boolean setLeashHolder(Entity arg0) {
		throw new NotImplementedException();
	}

	@Override
	public void setMaximumAir(int arg0) {
		throw new NotImplementedException();
	}

	@Override
	public void setMaximumNoDamageTicks(int arg0) {
		throw new NotImplementedException();
	}

	@Override
	public void setNoDamageTicks(int arg0) {
		throw new NotImplementedException();
	}

	@Override
	public void setRemainingAir(int arg0) {
		throw new NotImplementedException();
	}

	@Override
	public void setRemoveWhenFarAway(boolean arg0) {
		throw new NotImplementedException();
	}

	@Override
	public boolean addPassenger(Entity arg0) {
		throw new NotImplementedException();
	}

	@Override
	public boolean addScoreboardTag(String arg0) {
		throw new NotImplementedException();
	}

	@Override
	public boolean eject() {
		throw new NotImplementedException();
	}

	@Override
	public int getEntityId() {
		// No numeric entity id is kept; getUniqueId is the only identity this mock offers.
		throw new NotImplementedException();
	}

	@Override
	public float getFallDistance() {
		throw new NotImplementedException();
	}

	@Override
	public int getFireTicks() {
		throw new NotImplementedException();
	}

	@Override
	public double getHeight() {
		throw new NotImplementedException();
	}

	@Override
	public EntityDamageEvent getLastDamageCause() {
		throw new NotImplementedException();
	}

	@Override
	public Location getLocation(Location arg0) {
		// Only the no-argument getLocation is modelled; this form, which takes a location to fill
		// in, throws.
		throw new NotImplementedException();
	}

	@Override
	public int getMaxFireTicks() {
		throw new NotImplementedException();
	}

	@Override
	public List<Entity> getNearbyEntities(double arg0, double arg1, double arg2) {
		throw new NotImplementedException();
	}

	@Override
	public Entity getPassenger() {
		throw new NotImplementedException();
	}

	@Override
	public List<Entity> getPassengers() {
		throw new NotImplementedException();
	}

	@Override
	public PistonMoveReaction getPistonMoveReaction() {
		throw new NotImplementedException();
	}

	@Override
	public int getPortalCooldown() {
		throw new NotImplementedException();
	}

	@Override
	public Set<String> getScoreboardTags() {
		throw new NotImplementedException();
	}

	@Override
	public int getTicksLived() {
		throw new NotImplementedException();
	}

	@Override
	public Entity getVehicle() {
		throw new NotImplementedException();
	}

	@Override
	public Vector getVelocity() {
		throw new NotImplementedException();
	}

	@Override
	public double getWidth() {
		throw new NotImplementedException();
	}

	@Override
	public boolean hasGravity() {
		throw new NotImplementedException();
	}

	@Override
	public boolean isCustomNameVisible() {
		throw new NotImplementedException();
	}

	@Override
	public boolean isGlowing() {
		throw new NotImplementedException();
	}

	@Override
	public boolean isInsideVehicle() {
		throw new NotImplementedException();
	}

	@Override
	public boolean isInvulnerable() {
		throw new NotImplementedException();
	}

	@Override
	public boolean isOnGround() {
		throw new NotImplementedException();
	}

	@Override
	public boolean isSilent() {
		throw new NotImplementedException();
	}

	@Override
	public boolean leaveVehicle() {
		throw new NotImplementedException();
	}

	@Override
	public void playEffect(EntityEffect arg0) {
		throw new NotImplementedException();
	}

	@Override
	public boolean removePassenger(Entity arg0) {
		throw new NotImplementedException();
	}

	@Override
	public boolean removeScoreboardTag(String arg0) {
		throw new NotImplementedException();
	}

	@Override
	public void setCustomNameVisible(boolean arg0) {
		throw new NotImplementedException();
	}

	@Override
	public void setFallDistance(float arg0) {
		throw new NotImplementedException();
	}

	@Override
	public void setFireTicks(int arg0) {
		throw new NotImplementedException();
	}

	@Override
	public void setGlowing(boolean arg0) {
		throw new NotImplementedException();
	}

	@Override
	public void setGravity(boolean arg0) {
		throw new NotImplementedException();
	}

	@Override
	public void setInvulnerable(boolean arg0) {
		throw new NotImplementedException();
	}

	@Override
	public void setLastDamageCause(EntityDamageEvent arg0) {
		throw new NotImplementedException();
	}

	@Override
	public boolean setPassenger(Entity arg0) {
		throw new NotImplementedException();
	}

	@Override
	public void setPortalCooldown(int arg0) {
		throw new NotImplementedException();
	}

	@Override
	public void setSilent(boolean arg0) {
		throw new NotImplementedException();
	}

	@Override
	public void setTicksLived(int arg0) {
		throw new NotImplementedException();
	}

	@Override
	public void setVelocity(Vector arg0) {
		throw new NotImplementedException();
	}

	@Override
	public Entity.Spigot spigot() {
		throw new NotImplementedException();
	}

	@Override
	public List<MetadataValue> getMetadata(String arg0) {
		throw new NotImplementedException();
	}

	@Override
	public boolean hasMetadata(String arg0) {
		throw new NotImplementedException();
	}

	@Override
	public void removeMetadata(String arg0, Plugin arg1) {
		throw new NotImplementedException();
	}

	@Override
	public void setMetadata(String arg0, MetadataValue arg1) {
		throw new NotImplementedException();
	}

	@Override
	public void sendMessage(String arg0) {
		throw new NotImplementedException();
	}

	@Override
	public void sendMessage(String[] arg0) {
		throw new NotImplementedException();
	}

	@Override
	public PermissionAttachment addAttachment(Plugin arg0) {
		throw new NotImplementedException();
	}

	@Override
	public PermissionAttachment addAttachment(Plugin arg0, int arg1) {
		throw new NotImplementedException();
	}

	@Override
	public PermissionAttachment addAttachment(Plugin arg0, String arg1, boolean arg2) {
		throw new NotImplementedException();
	}

	@Override
	public PermissionAttachment addAttachment(Plugin arg0, String arg1, boolean arg2, int arg3) {
		throw new NotImplementedException();
	}

	@Override
	public Set<PermissionAttachmentInfo> getEffectivePermissions() {
		throw new NotImplementedException();
	}

	@Override
	public boolean hasPermission(String arg0) {
		throw new NotImplementedException();
	}

	@Override
	public boolean hasPermission(Permission arg0) {
		throw new NotImplementedException();
	}

	@Override
	public boolean isPermissionSet(String arg0) {
		throw new NotImplementedException();
	}

	@Override
	public boolean isPermissionSet(Permission arg0) {
		throw new NotImplementedException();
	}

	@Override
	public void recalculatePermissions() {
		throw new NotImplementedException();
	}

	@Override
	public void removeAttachment(PermissionAttachment arg0) {
		throw new NotImplementedException();
	}

	@Override
	public boolean isOp() {
		throw new NotImplementedException();
	}

	@Override
	public void setOp(boolean arg0) {
		throw new NotImplementedException();
	}

	@Override
	public void damage(double arg0) {
		throw new NotImplementedException();
	}

	@Override
	public void damage(double arg0, Entity arg1) {
		throw new NotImplementedException();
	}

	@Override
	public double getHealth() {
		// Health is reachable only through getAttribute(GENERIC_MAX_HEALTH); these direct health
		// methods throw.
		throw new NotImplementedException();
	}

	@Override
	public double getMaxHealth() {
		throw new NotImplementedException();
	}

	@Override
	public void resetMaxHealth() {
		throw new NotImplementedException();
	}

	@Override
	public void setHealth(double arg0) {
		throw new NotImplementedException();
	}

	@Override
	public void setMaxHealth(double arg0) {
		throw new NotImplementedException();
	}

	@Override
	public <T extends Projectile> T launchProjectile(Class<? extends T> arg0) {
		throw new NotImplementedException();
	}

	@Override
	public <T extends Projectile> T launchProjectile(Class<? extends T> arg0, Vector arg1) {
		throw new NotImplementedException();
	}

	public int getDomestication() {
		// Domestication is not stored, so its getters and setters here all throw.
		throw new NotImplementedException();
	}

	@Override
	public AbstractHorseInventory getInventory() {
		throw new NotImplementedException();
	}

	public double getJumpStrength() {
		// Reads the base value of the same jump object that getAttribute returns for
		// HORSE_JUMP_STRENGTH, so the two always agree.
		return jump.getBaseValue();
	}

	public int getMaxDomestication() {
		throw new NotImplementedException();
	}

	public Horse.Variant getVariant() {
		throw new NotImplementedException();
	}

	public void setDomestication(int arg0) {
		throw new NotImplementedException();
		
	}

	public void setJumpStrength(double strength) {
		// Writes into that shared jump object, so a later
		// getAttribute(HORSE_JUMP_STRENGTH).getBaseValue() returns the new strength.
		jump.setBaseValue(strength);
	}

	public void setMaxDomestication(int arg0) {
		throw new NotImplementedException();
	}

	public void setVariant(Horse.Variant arg0) {
		// The variant is not stored, so both the getter and this setter throw.
		throw new NotImplementedException();
	}
}
