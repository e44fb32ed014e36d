// Stand-in for the dedicated server (Minecraft 1.20.1 with Forge 47): loads the mod, holds one ServerLevel, ticks it and runs commands read from standard input.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import standin.client.StandInClient;

public final class StandInServer {
	public final ServerLevel level;
	private StandInClient client;

	private StandInServer(ServerLevel level) {
		this.level = level;
	}

	/** Loads the mod (once per JVM) and opens a new level whose random, and the unseeded sources' seeds, come from this seed. */
	public static StandInServer start(long seed) {
		ModLoader.load();
		RandomSource.seedUnseeded(seed);
		return new StandInServer(new ServerLevel(seed));
	}

	/** Runs n server ticks: ServerTickEvent START, the level tick, ServerTickEvent END; then the client's tick once a player has joined. */
	public void tick(int n) {
		for (int i = 0; i < n; i++) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			level.tick(() -> true);
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
			if (client != null || !level.players().isEmpty())
				client().tick();
		}
	}

	/** The stand-in client of this server, started on first use. */
	public StandInClient client() {
		if (client == null)
			client = new StandInClient(level);
		return client;
	}

	/** Runs one command line; its answer and what happens are printed through Out. */
	public void run(String commandLine) {
		Commands.run(this, commandLine);
	}

	public static void main(String[] args) throws IOException {
		StandInServer server = start(args.length > 1 && args[0].equals("--seed") ? Long.parseLong(args[1]) : 0);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			server.run(line);
	}
}
