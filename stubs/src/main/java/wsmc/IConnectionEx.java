/* Stand-in for the WebSocket transport mod's (wsmc) IConnectionEx: the WebSocket info a game Connection carries. */
package wsmc;

public interface IConnectionEx {
    void setWsInfo(IWebSocketServerAddress wsInfo);

    IWebSocketServerAddress getWsInfo();
}
