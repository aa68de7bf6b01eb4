package adapter;

public interface EpisodeListener {
    void onEpisodeClick(Object episode);
}
