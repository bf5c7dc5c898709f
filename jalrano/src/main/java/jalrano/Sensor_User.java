/*
 * Lets the user pick one login from a list the server sends and type a start and an end date, then
 * hands the request on to Sensor_Ficha over the same socket. The constructor reads a count and
 * that many logins as soon as the window is built, so the server must already be sending them. OK
 * checks that all three fields are filled, writes code 501 and builds Sensor_Ficha with the chosen
 * login and dates before closing. Cancelar writes 502 and closes. After the login list, this class
 * reads nothing more.
 */
package jalrano;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

/**
 * Escolha do usuario e do periodo (dd/MM/yyyy) dos dados dos sensores. O Op ja mandou o codigo
 * 500; aqui se le a lista de logins. OK manda 501 e abre a Sensor_Ficha; Cancelar manda 502.
 */
public class Sensor_User extends JFrame {

    /**
     * Connection shared with the caller and passed on to Sensor_Ficha; it is never closed here.
     */
    private Socket armazena_cliente;

    public Sensor_User(Socket armazena) {
        // Components must exist before the combo is filled, and pack must size the window before
        // setLocationRelativeTo(null) centres it.
        initComponents();
        setIconImage(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
        setTitle("SENSORES DO USUÁRIO");
        setLocationRelativeTo(null);

        armazena_cliente = armazena;
        // With the combo not editable, getSelectedItem returns either a received login or null
        // when none arrived.
        Nomes.setEditable(false);

        try {
            OutputStream tx = armazena_cliente.getOutputStream();//canal de transmissao
            DataOutputStream canalSaida = new DataOutputStream(tx);
            InputStream rx = armazena_cliente.getInputStream();//canal de recepcao
            DataInputStream canalEntrada = new DataInputStream(rx);

            // The reply is a count followed by that many strings. For example, 3 gives three
            // entries, and the first one added is selected. A count of zero or below leaves the
            // combo empty.
            int cont_nomes = canalEntrada.readInt();
            for (int cont_aux = 0; cont_aux < cont_nomes; cont_aux++) {
                Nomes.addItem(canalEntrada.readUTF());
            }
        } catch (IOException ex) {
            // Read errors are only logged; the window opens with the logins read so far.
            Logger.getLogger(Sensor_User.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void initComponents() {

        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        Nomes = new JComboBox<>();
        Data_Inicial = new JTextField();
        Data_Final = new JTextField();
        OK = new JButton();
        Cancelar = new JButton();

        setName("Form"); // NOI18N

        // Resources are looked up by Sensor_User.class rather than getClass(), so a subclass would
        // still read this class's texts.
        ResourceMap resourceMap = Application.getInstance(JalraNoApp.class).getContext().getResourceMap(Sensor_User.class);
        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N

        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N

        jLabel2.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel2.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setName("jLabel2"); // NOI18N

        jLabel3.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel3.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel3.setText(resourceMap.getString("jLabel3.text")); // NOI18N
        jLabel3.setName("jLabel3"); // NOI18N

        jLabel4.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel4.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel4.setText(resourceMap.getString("jLabel4.text")); // NOI18N
        jLabel4.setName("jLabel4"); // NOI18N

        Nomes.setName("Nomes"); // NOI18N
        Data_Inicial.setName("Data_Inicial"); // NOI18N
        Data_Final.setName("Data_Final"); // NOI18N

        OK.setText(resourceMap.getString("OK.text")); // NOI18N
        OK.setName("OK"); // NOI18N
        OK.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                OKActionPerformed(evt);
            }
        });

        Cancelar.setText(resourceMap.getString("Cancelar.text")); // NOI18N
        Cancelar.setName("Cancelar"); // NOI18N
        Cancelar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                CancelarActionPerformed(evt);
            }
        });

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // The three inputs share a fixed width of 133 and both buttons 100. A 24-pixel gap sets
        // the left margin, and a gap of at least 24 sets the right one.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(24, 24, 24)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel1)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel2)
                            .addComponent(jLabel3)
                            .addComponent(jLabel4))
                        .addGap(18, 18, 18)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(Nomes, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE)
                            .addComponent(Data_Inicial, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE)
                            .addComponent(Data_Final, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(OK, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(Cancelar, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(24, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addGap(30, 30, 30)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(Nomes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel3)
                    .addComponent(Data_Inicial, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel4)
                    .addComponent(Data_Final, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(30, 30, 30)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(OK)
                    .addComponent(Cancelar))
                .addContainerGap(24, Short.MAX_VALUE))
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
    }

    /**
     * Manda 501; a Sensor_Ficha manda o login e as datas, le a resposta e se mostra (ou avisa que
     * nao ha registros, ou do erro do SensorBase).
     */
    private void OKActionPerformed(ActionEvent evt) {
        // The cast holds because only strings are added; null means the list came back empty.
        String login = (String) Nomes.getSelectedItem();
        String dataInicial = Data_Inicial.getText();
        String dataFinal = Data_Final.getText();

        // The dates are only checked for being non-empty; their format is not checked here.
        if (login == null || dataInicial.equals("") || dataFinal.equals("")) {
            JOptionPane.showMessageDialog(null, "Preencha todos os campos!", "Erro", JOptionPane.ERROR_MESSAGE, null);
            return;
        }
        try {
            OutputStream tx = armazena_cliente.getOutputStream();//canal de transmissao
            DataOutputStream canalSaida = new DataOutputStream(tx);
            InputStream rx = armazena_cliente.getInputStream();//canal de recepcao
            DataInputStream canalEntrada = new DataInputStream(rx);

            int opcao_escolhida = 501;
            // 501 is written before Sensor_Ficha is built, so anything that window writes on the
            // socket follows the code.
            canalSaida.writeInt(opcao_escolhida);

            Sensor_Ficha ficha = new Sensor_Ficha(armazena_cliente, login, dataInicial, dataFinal);
            // Set after construction, so clicking the title-bar close button of the ficha does
            // nothing.
            ficha.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
            // On IOException neither the ficha nor this dispose happens, and the window stays
            // open.
            dispose();
        } catch (IOException ex) {
            Logger.getLogger(Sensor_User.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void CancelarActionPerformed(ActionEvent evt) {
        try {
            OutputStream tx = armazena_cliente.getOutputStream();//canal de transmissao
            DataOutputStream canalSaida = new DataOutputStream(tx);
            InputStream rx = armazena_cliente.getInputStream();//canal de recepcao
            DataInputStream canalEntrada = new DataInputStream(rx);

            int opcao_escolhida = 502;
            // Cancel sends only 502, with no login or dates.
            canalSaida.writeInt(opcao_escolhida);

            dispose();
        } catch (IOException ex) {
            Logger.getLogger(Sensor_User.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private JButton Cancelar;
    private JTextField Data_Final;
    private JTextField Data_Inicial;
    /**
     * Holds the logins received in the constructor, in the order the server sent them.
     */
    private JComboBox<String> Nomes;
    private JButton OK;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JPanel jPanel1;
}
