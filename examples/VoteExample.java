/*
 * Prints what Vote.setVoteInUrl returns for the URL in the first argument.
 */
import com.minelio.toplistadiscopolo.Vote;

public class VoteExample {

	public static void main(String[] args) throws Exception {
		System.out.println(new Vote().setVoteInUrl(args[0]));
	}
}
